package me.codexadrian.spirit.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Stand-in for Spirit's block registry
public class SpiritBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "spirit");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "spirit");

    public static final Supplier<Block> SOUL_STEEL_BLOCK = BLOCKS.register("soul_steel_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Item> SOUL_STEEL_BLOCK_ITEM = ITEMS.register("soul_steel_block", () -> new BlockItem(SOUL_STEEL_BLOCK.get(), new Item.Properties()));
}
