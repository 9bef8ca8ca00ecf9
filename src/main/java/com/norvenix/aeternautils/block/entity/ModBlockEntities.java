package com.norvenix.aeternautils.block.entity;

import com.norvenix.aeternautils.AeternaUtils;
import com.norvenix.aeternautils.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, AeternaUtils.MOD_ID);

    public static final RegistryObject<BlockEntityType<BeyondAltarBlockEntity>> BEYOND_ALTAR = BLOCK_ENTITIES.register("beyond_altar",
        () -> BlockEntityType.Builder.m_155273_(BeyondAltarBlockEntity::new, ModBlocks.BEYOND_ALTAR.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<GatewayAltarBlockEntity>> GATEWAY_ALTAR = BLOCK_ENTITIES.register("gateway_altar",
        () -> BlockEntityType.Builder.m_155273_(GatewayAltarBlockEntity::new, ModBlocks.GATEWAY_ALTAR.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SolarSourcelinkBlockEntity>> SOLAR_SOURCELINK = BLOCK_ENTITIES.register("solar_sourcelink",
        () -> BlockEntityType.Builder.m_155273_(SolarSourcelinkBlockEntity::new, ModBlocks.SOLAR_SOURCELINK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<LunarSourcelinkBlockEntity>> LUNAR_SOURCELINK = BLOCK_ENTITIES.register("lunar_sourcelink",
        () -> BlockEntityType.Builder.m_155273_(LunarSourcelinkBlockEntity::new, ModBlocks.LUNAR_SOURCELINK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SculkingSourcelinkBlockEntity>> SCULKING_SOURCELINK = BLOCK_ENTITIES.register("sculking_sourcelink",
        () -> BlockEntityType.Builder.m_155273_(SculkingSourcelinkBlockEntity::new, ModBlocks.SCULKING_SOURCELINK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SingularityJarBlockEntity>> SINGULARITY_JAR = BLOCK_ENTITIES.register("singularity_jar",
        () -> BlockEntityType.Builder.m_155273_(SingularityJarBlockEntity::new, ModBlocks.SINGULARITY_JAR.get()).m_58966_(null));
}
