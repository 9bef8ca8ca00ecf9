package com.norvenix.aeternautils.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class GatewayAltarBlockEntity extends SingleStackBlockEntity {
    public GatewayAltarBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.GATEWAY_ALTAR.get(), pPos, pBlockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, GatewayAltarBlockEntity pBlockEntity) {
    }
}
