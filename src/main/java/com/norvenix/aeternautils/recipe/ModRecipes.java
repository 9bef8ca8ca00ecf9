/*
 * Registers the serializers of the mod's three recipe types through one deferred register that the
 * mod constructor attaches. Each supplier hands back the serializer class's shared INSTANCE, so
 * the registered object is the same one the recipe classes refer to.
 */
package com.norvenix.aeternautils.recipe;

import com.norvenix.aeternautils.AeternaUtils;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, AeternaUtils.MOD_ID);

    //Each under its Serializer.ID, so data pack recipes of that type load
    public static final RegistryObject<RecipeSerializer<BeyondAltarRecipe>> BEYOND_ALTAR_SERIALIZER =
        SERIALIZERS.register(BeyondAltarRecipe.Type.ID, () -> BeyondAltarRecipe.Serializer.INSTANCE);
    /**
     * Same pattern as the altar serializer: the type's ID string is the registry name.
     */
    public static final RegistryObject<RecipeSerializer<MetallurgicCatalystRecipe>> METALLURGIC_CATALYST_SERIALIZER =
        SERIALIZERS.register(MetallurgicCatalystRecipe.Type.ID, () -> MetallurgicCatalystRecipe.Serializer.INSTANCE);
    /**
     * Same pattern again for the fuel recipe's serializer.
     */
    public static final RegistryObject<RecipeSerializer<MetallurgicFuelRecipe>> METALLURGIC_FUEL_SERIALIZER =
        SERIALIZERS.register(MetallurgicFuelRecipe.Type.ID, () -> MetallurgicFuelRecipe.Serializer.INSTANCE);
}
