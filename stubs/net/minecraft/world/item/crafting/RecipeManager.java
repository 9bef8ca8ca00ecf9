package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's RecipeManager
public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    // Reads a recipe through the serializer its "type" names
    public static Recipe<?> m_44045_(ResourceLocation pRecipeId, JsonObject pJson) {
        String type = GsonHelper.m_13906_(pJson, "type");
        RecipeSerializer<?> serializer = Registry.f_122865_.m_7745_(new ResourceLocation(type));
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        }
        return serializer.m_6729_(pRecipeId, pJson);
    }

    public void m_44024_(Iterable<Recipe<?>> pRecipes) {
        recipes.clear();
        // All recipes sharing an id are kept; vanilla throws on a duplicate id.
        pRecipes.forEach(recipes::add);
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> pType, C pContainer, Level pLevel) {
        return recipes.stream().filter(recipe -> recipe.m_6671_() == pType).map(recipe -> (T) recipe)
            .filter(recipe -> recipe.m_5818_(pContainer, pLevel)).findFirst();
    }
}
