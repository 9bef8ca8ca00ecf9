package com.hollingsworth.arsnouveau.common.block.tile;

import com.hollingsworth.arsnouveau.api.source.AbstractSourceMachine;
import com.hollingsworth.arsnouveau.api.source.ISpecialSourceProvider;
import com.hollingsworth.arsnouveau.api.util.SourceUtil;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Ars Nouveau's SourcelinkTile
public class SourcelinkTile extends AbstractSourceMachine {
    public SourcelinkTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pState) {
        super(pType, pPos, pState);
    }

    @Override
    public int getMaxSource() {
        return 1000;
    }

    public void tick() {
        if (f_58857_.m_5776_() || f_58857_.m_46467_() % 100 != 0 || getSource() == 0) {
            return;
        }
        List<ISpecialSourceProvider> jars = SourceUtil.canGiveSource(f_58858_, f_58857_, 5);
        if (!jars.isEmpty()) {
            transferSource(this, jars.get(0).getSource());
        }
    }
}
