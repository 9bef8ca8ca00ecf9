package com.hollingsworth.arsnouveau.setup;

import com.hollingsworth.arsnouveau.common.block.tile.ArcanePedestalTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

// Stand-in for Ars Nouveau's BlockRegistry
public class BlockRegistry {
    public static final Block SOURCE_JAR = new BaseEntityBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)) {
        @Override
        public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
            return new SourceJarTile(pPos, pState);
        }
    };
    public static final Block ARCANE_PEDESTAL = new BaseEntityBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)) {
        @Override
        public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
            return new ArcanePedestalTile(pPos, pState);
        }
    };
    public static final BlockEntityType<SourceJarTile> SOURCE_JAR_TILE = BlockEntityType.Builder.m_155273_(SourceJarTile::new, SOURCE_JAR).m_58966_(null);
    public static final BlockEntityType<ArcanePedestalTile> ARCANE_PEDESTAL_TILE = BlockEntityType.Builder.m_155273_(ArcanePedestalTile::new, ARCANE_PEDESTAL).m_58966_(null);
}
