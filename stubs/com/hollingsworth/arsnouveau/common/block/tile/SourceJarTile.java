package com.hollingsworth.arsnouveau.common.block.tile;

import com.hollingsworth.arsnouveau.api.source.AbstractSourceMachine;
import com.hollingsworth.arsnouveau.setup.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Ars Nouveau's SourceJarTile
public class SourceJarTile extends AbstractSourceMachine {
    public SourceJarTile(BlockPos pPos, BlockState pState) {
        super(BlockRegistry.SOURCE_JAR_TILE, pPos, pState);
    }

    @Override
    public int getMaxSource() {
        return 10000;
    }
}
