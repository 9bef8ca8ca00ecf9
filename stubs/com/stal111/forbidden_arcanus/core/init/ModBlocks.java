package com.stal111.forbidden_arcanus.core.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Stand-in for Forbidden Arcanus' block registry
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "forbidden_arcanus");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "forbidden_arcanus");

    public static final RegistryObject<Block> DEORUM_BLOCK = BLOCKS.register("deorum_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Block> DARK_NETHER_STAR_BLOCK = BLOCKS.register("dark_nether_star_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Item> DEORUM_BLOCK_ITEM = ITEMS.register("deorum_block", () -> new BlockItem(DEORUM_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> DARK_NETHER_STAR_BLOCK_ITEM = ITEMS.register("dark_nether_star_block", () -> new BlockItem(DARK_NETHER_STAR_BLOCK.get(), new Item.Properties()));
}
