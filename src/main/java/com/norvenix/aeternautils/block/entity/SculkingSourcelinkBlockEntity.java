package com.norvenix.aeternautils.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SculkingSourcelinkBlockEntity extends BlockEntity {
    public SculkingSourcelinkBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SCULKING_SOURCELINK.get(), pPos, pBlockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, SculkingSourcelinkBlockEntity pBlockEntity) {
    }
}
