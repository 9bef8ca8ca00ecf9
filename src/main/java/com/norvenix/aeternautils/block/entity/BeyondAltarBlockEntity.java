package com.norvenix.aeternautils.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BeyondAltarBlockEntity extends SingleStackBlockEntity {
    public BeyondAltarBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.BEYOND_ALTAR.get(), pPos, pBlockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, BeyondAltarBlockEntity pBlockEntity) {
    }
}
