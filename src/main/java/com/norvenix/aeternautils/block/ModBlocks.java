/*
 * Declares the mod's six blocks, each paired with a block item of the same name, through two
 * deferred registers that the mod constructor attaches to the event bus. Each field is a lazy
 * handle: the block and its item are only built when Forge fires the registry events, so calling
 * get() on a handle before then throws. The same handles are reused by ModBlockEntities to bind
 * each block entity type to its block.
 */
package com.norvenix.aeternautils.block;

import com.norvenix.aeternautils.AeternaUtils;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, AeternaUtils.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, AeternaUtils.MOD_ID);

    /**
     * Five of these blocks are built from the same Material constant; only SINGULARITY_JAR passes
     * a different one.
     */
    public static final RegistryObject<Block> BEYOND_ALTAR = registerBlock("beyond_altar", () -> new BeyondAltarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Block> GATEWAY_ALTAR = registerBlock("gateway_altar", () -> new GatewayAltarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Block> SOLAR_SOURCELINK = registerBlock("solar_sourcelink", () -> new SolarSourcelinkBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Block> LUNAR_SOURCELINK = registerBlock("lunar_sourcelink", () -> new LunarSourcelinkBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Block> SCULKING_SOURCELINK = registerBlock("sculking_sourcelink", () -> new SculkingSourcelinkBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Block> SINGULARITY_JAR = registerBlock("singularity_jar", () -> new SingularityJarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)));

    //Registers the block and the item that places it
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        // The block is registered first so that its handle exists for the item supplier below to
        // capture.
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The block item resolves its block through registered.get() only when the item is built,
        // which works because Forge fires the block registry before the item registry. A plain
        // Item.Properties gives the item no extra settings.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        // The block handle is returned, not the item handle, so callers only ever hold the block.
        return registered;
    }
}
