package com.klikli_dev.occultism.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Stand-in for Occultism's block registry
public class OccultismBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "occultism");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "occultism");

    public static final RegistryObject<Block> IESNIUM_BLOCK = BLOCKS.register("iesnium_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Item> IESNIUM_BLOCK_ITEM = ITEMS.register("iesnium_block", () -> new BlockItem(IESNIUM_BLOCK.get(), new Item.Properties()));
}
