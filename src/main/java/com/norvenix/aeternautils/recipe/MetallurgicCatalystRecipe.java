/*
 * Defines a recipe that pairs an item ingredient and a block stack with a result stack, together
 * with its singleton type and serializer. m_5818_ returns false when level.f_46443_ is set. A
 * one-slot container is matched on slot 0 alone, while a larger one also needs slot 1 to agree
 * with inputBlock. The serializer reads output, inputItem and inputBlock from JSON or a buffer,
 * and writes them to a buffer in that same order.
 */
package com.norvenix.aeternautils.recipe;

import com.google.gson.JsonObject;
import com.norvenix.aeternautils.AeternaUtils;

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

public class MetallurgicCatalystRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final Ingredient inputItem;
    /**
     * Kept as an ItemStack rather than an Ingredient; matching passes only the m_41720_ value of
     * slot 1 to its m_150930_.
     */
    private final ItemStack inputBlock;

    public MetallurgicCatalystRecipe(ResourceLocation id, ItemStack output, Ingredient inputItem, ItemStack inputBlock) {
        this.id = id;
        this.output = output;
        this.inputItem = inputItem;
        this.inputBlock = inputBlock;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        if(level.f_46443_) {
            return false;
        }

        // A container whose m_6643_ is 1 skips the block check entirely, so the same recipe
        // matches with or without a block slot.
        if(container.m_6643_() == 1) {
            return inputItem.test(container.m_8020_(0));
        }

        // The single & evaluates both sides, so slot 1 is read even when slot 0 has already
        // failed; the result is true only when both tests pass.
        return inputItem.test(container.m_8020_(0)) & inputBlock.m_150930_(container.m_8020_(1).m_41720_());
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container) {
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    /**
     * Returns the stored output object itself, unlike BeyondAltarRecipe, which returns
     * output.m_41777_().
     */
    @Override
    public ItemStack m_8043_() {
        return output;
    }

    public Ingredient getInputItem() {
        return inputItem;
    }

    public ItemStack getInputBlock() {
        return inputBlock;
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

    public static class Type implements RecipeType<MetallurgicCatalystRecipe> {
        private Type() {
        }

        public static final Type INSTANCE = new Type();
        public static final String ID = "metallurgic_catalyst";
    }

    public static class Serializer implements RecipeSerializer<MetallurgicCatalystRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation(AeternaUtils.MOD_ID, Type.ID);

        private Serializer() {
        }

        @Override
        public MetallurgicCatalystRecipe m_6729_(ResourceLocation recipeId, JsonObject serializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "output"));

            Ingredient inputItem = Ingredient.m_43917_(GsonHelper.m_13930_(serializedRecipe, "inputItem"));

            // Parsed with the same stack reader as output, so its JSON takes the output's format
            // rather than the Ingredient format used for inputItem.
            ItemStack inputBlock = ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "inputBlock"));

            return new MetallurgicCatalystRecipe(recipeId, output, inputItem, inputBlock);
        }

        @Override
        @Nullable
        public MetallurgicCatalystRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            ItemStack output = buffer.m_130267_();

            Ingredient inputItem = Ingredient.m_43940_(buffer);

            ItemStack inputBlock = buffer.m_130267_();

            return new MetallurgicCatalystRecipe(recipeId, output, inputItem, inputBlock);
        }

        /**
         * Writes output, inputItem and inputBlock in the order m_8005_ reads them back; reordering
         * either side breaks the other.
         */
        @Override
        public void m_6178_(FriendlyByteBuf buffer, MetallurgicCatalystRecipe recipe) {
            buffer.writeItemStack(recipe.output, false);

            recipe.inputItem.m_43923_(buffer);

            buffer.writeItemStack(recipe.getInputBlock(), false);
        }
    }
}
