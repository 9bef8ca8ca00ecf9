package com.hollingsworth.arsnouveau.common.block.tile;

import com.hollingsworth.arsnouveau.setup.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Ars Nouveau's ArcanePedestalTile
public class ArcanePedestalTile extends ModdedTile {
    private ItemStack stack = ItemStack.f_41583_;

    public ArcanePedestalTile(BlockPos pPos, BlockState pState) {
        super(BlockRegistry.ARCANE_PEDESTAL_TILE, pPos, pState);
    }

    public ItemStack getStack() {
        return stack;
    }

    public void setStack(ItemStack pStack) {
        this.stack = pStack;
    }
}
