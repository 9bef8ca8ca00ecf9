/*
 * Ars Nouveau sourcelink that keeps the base link's per-tick behaviour and adds its own
 * generation. On the server, at every 20-tick mark, it adds SOURCE_PER_SECOND when m_46461_()
 * holds and the sky above is open.
 */
package com.norvenix.aeternautils.block.entity;

import com.hollingsworth.arsnouveau.common.block.tile.SourcelinkTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SolarSourcelinkBlockEntity extends SourcelinkTile {
    /**
     * Added once per qualifying 20-tick mark, so ten Source each second while the conditions hold.
     */
    public static final int SOURCE_PER_SECOND = 10;

    public SolarSourcelinkBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SOLAR_SOURCELINK.get(), pPos, pBlockState);
    }

    //Hands Source on, and makes more each second by day under the open sky
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, SolarSourcelinkBlockEntity pBlockEntity) {
        // The base tick runs every tick on both sides, before and regardless of the generation
        // check.
        pBlockEntity.tick();
        // The sky check uses the position one block above the link, not the link itself.
        if (!pLevel.m_5776_() && pLevel.m_46467_() % 20 == 0 && pLevel.m_46461_() && pLevel.m_45527_(pPos.m_7494_())) {
            pBlockEntity.addSource(SOURCE_PER_SECOND);
        }
    }
}
