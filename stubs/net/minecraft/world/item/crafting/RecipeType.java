package net.minecraft.world.item.crafting;

// Stand-in for Minecraft's RecipeType: the key a recipe manager sorts recipes by
public interface RecipeType<T extends Recipe<?>> {
}
