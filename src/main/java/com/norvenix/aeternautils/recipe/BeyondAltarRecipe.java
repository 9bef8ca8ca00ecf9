/*
 * Defines an altar recipe with a central input ingredient and count, eight pedestal ingredients, a
 * result stack and a source cost, plus the singleton type and serializer that identify and
 * transport it. The serializer builds recipes from JSON (keys output, input, inputCount,
 * pedestalItems, sourceCost) or from a network buffer. It writes them back to a buffer in one
 * fixed field order, which the buffer reader repeats. m_5818_ checks only slot 0 against the input
 * ingredient. Pedestal contents are checked separately through doPedestalsMatch, which the caller
 * must invoke with a list that can be modified.
 */
package com.norvenix.aeternautils.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvenix.aeternautils.AeternaUtils;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BeyondAltarRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final Ingredient input;
    /**
     * Required count for the central input; it is stored, sent over the network and exposed by
     * getInputCount, but m_5818_ never compares it with the stack in slot 0.
     */
    private final int inputCount;
    /**
     * Both serializer paths start this from m_122780_(8, Ingredient.f_43901_); doPedestalsMatch
     * treats entries flagged by m_43947_ as needing no pedestal item.
     */
    private final NonNullList<Ingredient> pedestalItems;
    /**
     * Stored, serialized and exposed through getSourceCost only; nothing in this class checks or
     * deducts it.
     */
    private final int sourceCost;

    public BeyondAltarRecipe(ResourceLocation id, ItemStack output, Ingredient input, int inputCount, NonNullList<Ingredient> pedestalItems, int sourceCost) {
        this.id = id;
        this.output = output;
        this.input = input;
        this.inputCount = inputCount;
        this.pedestalItems = pedestalItems;
        this.sourceCost = sourceCost;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // Whenever level.f_46443_ is set this returns false, whatever the container holds.
        if(level.f_46443_) {
            return false;
        }

        // Only slot 0 is tested, and only against the ingredient, not against inputCount.
        return input.test(container.m_8020_(0));
    }

    /**
     * Checks the pedestals in two passes: the number of ingredients flagged by m_43947_ must equal
     * the number of stacks flagged by m_41619_, then each remaining ingredient must claim its own
     * stack. The caller's list is changed in place, so it must support set, and callers that need
     * the original contents must pass a copy.
     */
    public boolean doPedestalsMatch(List<ItemStack> pedestals) {
        int emptyInIngredients = 0;
        int emptyInStacks = 0;
        for(Ingredient ingredient : this.pedestalItems) {
            if (ingredient.m_43947_()) {
                emptyInIngredients++;
            }
        }
        for(ItemStack stack : pedestals) {
            if (stack.m_41619_()) {
                emptyInStacks++;
            }
        }

        // Example: with three real and five flagged ingredients, eight pedestals holding three
        // items and five flagged stacks pass here; if a fourth pedestal holds an item, flagged
        // stacks drop to four and the method returns false before any item test.
        if(emptyInIngredients != emptyInStacks) {
            return false;
        }

        for(Ingredient pedestalItem : this.pedestalItems) {
            if (pedestalItem.m_43947_()) {
                continue;
            }

            boolean matched = false;
            // First fit: each ingredient takes the first stack it accepts, in list order, so when
            // one stack satisfies several ingredients the result depends on ingredient order.
            for(int i = 0; i < pedestals.size(); i++) {
                ItemStack stack = pedestals.get(i);
                if (pedestalItem.test(stack)) {
                    // Clear the matched stack so it cannot satisfy another ingredient
                    pedestals.set(i, ItemStack.f_41583_);
                    matched = true;
                    break;
                }
            }

            if(!matched) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the stored output object itself, whereas m_8043_ returns output.m_41777_(); changes
     * made to the stack returned here reach the recipe's own field.
     */
    @Override
    public ItemStack m_5874_(SimpleContainer container) {
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return output.m_41777_();
    }

    public NonNullList<Ingredient> getPedestalItems() {
        return pedestalItems;
    }

    public Ingredient getInput() {
        return input;
    }

    public int getInputCount() {
        return inputCount;
    }

    public int getSourceCost() {
        return sourceCost;
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * Marker for this recipe type; the private constructor leaves INSTANCE as the only instance,
     * and ID supplies the path of the serializer's ResourceLocation.
     */
    public static class Type implements RecipeType<BeyondAltarRecipe> {
        private Type() {}

        public static final Type INSTANCE = new Type();
        public static final String ID = "beyond_altar";
    }

    public static class Serializer implements RecipeSerializer<BeyondAltarRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation(AeternaUtils.MOD_ID, Type.ID);

        private Serializer() {}

        @Override
        public BeyondAltarRecipe m_6729_(ResourceLocation recipeId, JsonObject serializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "output"));

            Ingredient input = Ingredient.m_43917_(GsonHelper.m_13930_(serializedRecipe, "input"));

            int inputCount = GsonHelper.m_13927_(serializedRecipe, "inputCount");

            JsonArray pedestals = GsonHelper.m_13933_(serializedRecipe, "pedestalItems");
            // Because the list is pre-filled with Ingredient.f_43901_, a JSON array of three
            // entries sets indices 0 to 2 and leaves the rest at that default.
            NonNullList<Ingredient> pedestalItems = NonNullList.m_122780_(8, Ingredient.f_43901_);
            for(int i = 0; i < pedestals.size(); i++) {
                pedestalItems.set(i, Ingredient.m_43917_(pedestals.get(i)));
            }

            int sourceCost = GsonHelper.m_13927_(serializedRecipe, "sourceCost");

            return new BeyondAltarRecipe(recipeId, output, input, inputCount, pedestalItems, sourceCost);
        }

        @Override
        @Nullable
        public BeyondAltarRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            ItemStack output = buffer.m_130267_();

            Ingredient input = Ingredient.m_43940_(buffer);

            int inputCount = buffer.readInt();

            NonNullList<Ingredient> pedestalItems = NonNullList.m_122780_(8, Ingredient.f_43901_);
            // Reads exactly eight ingredients; the writer emits one per entry of pedestalItems,
            // which both serializer paths create with eight.
            for(int i = 0; i < 8; i++) {
                pedestalItems.set(i, Ingredient.m_43940_(buffer));
            }

            int sourceCost = buffer.readInt();

            return new BeyondAltarRecipe(recipeId, output, input, inputCount, pedestalItems, sourceCost);
        }

        /**
         * Any field added here must be written at the same position that m_8005_ reads it, or
         * every later field is read from the wrong bytes.
         */
        @Override
        public void m_6178_(FriendlyByteBuf buffer, BeyondAltarRecipe recipe) {
            buffer.writeItemStack(recipe.output, false);

            recipe.input.m_43923_(buffer);

            buffer.writeInt(recipe.inputCount);

            for(Ingredient ing : recipe.pedestalItems) {
                ing.m_43923_(buffer);
            }

            buffer.writeInt(recipe.sourceCost);
        }
    }
}
