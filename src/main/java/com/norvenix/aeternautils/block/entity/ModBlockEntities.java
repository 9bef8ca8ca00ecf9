/*
 * Registers one block entity type per mod block, under the same name as its block, through a
 * deferred register that the mod constructor attaches. Each type's factory is the entity class's
 * constructor. Each constructor reads its type back from these fields, so an entity can only be
 * made after registration has run.
 */
package com.norvenix.aeternautils.block.entity;

import com.norvenix.aeternautils.AeternaUtils;
import com.norvenix.aeternautils.block.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    /**
     * Attached to the mod event bus in the AeternaUtils constructor; until then none of the
     * handles below resolve.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, AeternaUtils.MOD_ID);

    /**
     * Each name matches the block's own registry name, and each type is bound to exactly that one
     * block.
     */
    public static final RegistryObject<BlockEntityType<BeyondAltarBlockEntity>> BEYOND_ALTAR = register("beyond_altar", BeyondAltarBlockEntity::new, ModBlocks.BEYOND_ALTAR);
    public static final RegistryObject<BlockEntityType<GatewayAltarBlockEntity>> GATEWAY_ALTAR = register("gateway_altar", GatewayAltarBlockEntity::new, ModBlocks.GATEWAY_ALTAR);
    public static final RegistryObject<BlockEntityType<SolarSourcelinkBlockEntity>> SOLAR_SOURCELINK = register("solar_sourcelink", SolarSourcelinkBlockEntity::new, ModBlocks.SOLAR_SOURCELINK);
    public static final RegistryObject<BlockEntityType<LunarSourcelinkBlockEntity>> LUNAR_SOURCELINK = register("lunar_sourcelink", LunarSourcelinkBlockEntity::new, ModBlocks.LUNAR_SOURCELINK);
    public static final RegistryObject<BlockEntityType<SculkingSourcelinkBlockEntity>> SCULKING_SOURCELINK = register("sculking_sourcelink", SculkingSourcelinkBlockEntity::new, ModBlocks.SCULKING_SOURCELINK);
    public static final RegistryObject<BlockEntityType<SingularityJarBlockEntity>> SINGULARITY_JAR = register("singularity_jar", SingularityJarBlockEntity::new, ModBlocks.SINGULARITY_JAR);

    //A block entity type made for its one block
    private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String name, BlockEntityType.BlockEntitySupplier<T> factory, RegistryObject<Block> block) {
        // block.get() runs inside the supplier, not when the class loads, because blocks only
        // exist once their registry event has fired, and Forge fires that before the block entity
        // type registry. Null is passed to m_58966_ as given.
        return BLOCK_ENTITIES.register(name, () -> BlockEntityType.Builder.m_155273_(factory, block.get()).m_58966_(null));
    }
}
