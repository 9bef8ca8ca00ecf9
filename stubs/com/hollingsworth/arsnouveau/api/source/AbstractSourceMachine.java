/*
 * Keeps an int source level clamped between zero and getMaxSource, and saves it under the "source"
 * tag.
 */
package com.hollingsworth.arsnouveau.api.source;

import com.hollingsworth.arsnouveau.common.block.tile.ModdedTile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Ars Nouveau's AbstractSourceMachine
public abstract class AbstractSourceMachine extends ModdedTile implements ISourceTile {
    private int source;

    public AbstractSourceMachine(BlockEntityType<?> pType, BlockPos pPos, BlockState pState) {
        super(pType, pPos, pState);
    }

    @Override
    public int getTransferRate() {
        return getMaxSource();
    }

    @Override
    public boolean canAcceptSource() {
        return source < getMaxSource();
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public int addSource(int pSource) {
        source = Math.max(0, Math.min(getMaxSource(), source + pSource));
        return source;
    }

    @Override
    public int removeSource(int pSource) {
        return addSource(-pSource);
    }

    // Moves what the giver can send and the taker has room for
    public int transferSource(ISourceTile pFrom, ISourceTile pTo) {
        int moved = Math.min(Math.min(pFrom.getTransferRate(), pFrom.getSource()), pTo.getMaxSource() - pTo.getSource());
        pFrom.removeSource(moved);
        pTo.addSource(moved);
        return moved;
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        pTag.m_128405_("source", source);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        source = pTag.m_128451_("source");
    }
}
