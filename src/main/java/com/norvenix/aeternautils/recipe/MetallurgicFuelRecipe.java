/*
 * Defines a recipe that maps an ingredient to an integer fuel amount, with its singleton type and
 * serializer. m_5818_ tests slot 0 against the ingredient with no level check. Both result methods
 * return null, so apart from the ingredient the recipe's only payload is getFuel. The serializer
 * reads inputItem and fuel from JSON or a buffer and writes them to a buffer in that same order;
 * no output stack is sent.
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
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MetallurgicFuelRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final Ingredient inputItem;
    /**
     * Read from the JSON key fuel; it crosses the network as a plain int after the ingredient.
     */
    private final int fuel;

    public MetallurgicFuelRecipe(ResourceLocation id, Ingredient inputItem, int fuel) {
        this.id = id;
        this.inputItem = inputItem;
        this.fuel = fuel;
    }

    /**
     * Unlike the other two recipe types in this package, there is no level.f_46443_ check, so this
     * can match on any level.
     */
    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        return inputItem.test(container.m_8020_(0));

    }

    /**
     * Returns null instead of a stack, as m_8043_ also does; any code calling either method on
     * this type must handle null.
     */
    @Override
    public ItemStack m_5874_(SimpleContainer container) {
        return null;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return null;
    }

    public Ingredient getInputItem() {
        return inputItem;
    }

    public int getFuel() {
        return fuel;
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

    public static class Type implements RecipeType<MetallurgicFuelRecipe> {
        private Type() {
        }

        public static final Type INSTANCE = new Type();
        public static final String ID = "metallurgic_fuel";
    }

    public static class Serializer implements RecipeSerializer<MetallurgicFuelRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation(AeternaUtils.MOD_ID, Type.ID);

        private Serializer() {
        }

        /**
         * Needs only inputItem and fuel; there is no output key, unlike the other recipe
         * serializers here.
         */
        @Override
        public MetallurgicFuelRecipe m_6729_(ResourceLocation recipeId, JsonObject serializedRecipe) {
            Ingredient inputItem = Ingredient.m_43917_(GsonHelper.m_13930_(serializedRecipe, "inputItem"));

            int fuel = GsonHelper.m_13927_(serializedRecipe, "fuel");

            return new MetallurgicFuelRecipe(recipeId, inputItem, fuel);
        }

        /**
         * Reads the ingredient first and then the int, mirroring m_6178_; unlike the other
         * serializers, no output stack comes first.
         */
        @Override
        @Nullable
        public MetallurgicFuelRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {

            Ingredient inputItem = Ingredient.m_43940_(buffer);

            int fuel = buffer.readInt();

            return new MetallurgicFuelRecipe(recipeId, inputItem, fuel);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, MetallurgicFuelRecipe recipe) {
            recipe.inputItem.m_43923_(buffer);

            buffer.writeInt(recipe.fuel);
        }
    }
}
