package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

// Stand-in for Forge's ForgeRegistries
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = Registry.f_122824_;
    public static final IForgeRegistry<Item> ITEMS = Registry.f_122827_;
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = Registry.f_122830_;
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = Registry.f_122865_;
}
