package com.norvenix.aeternautils.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LunarSourcelinkBlockEntity extends BlockEntity {
    public LunarSourcelinkBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.LUNAR_SOURCELINK.get(), pPos, pBlockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, LunarSourcelinkBlockEntity pBlockEntity) {
    }
}
