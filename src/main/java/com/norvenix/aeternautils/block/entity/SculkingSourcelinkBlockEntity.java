/*
 * Sourcelink that is fed by deaths rather than by time. The static LivingDeathEvent handler,
 * subscribed on the game bus by the mod class, scans the box around each dying entity. Every
 * sculking link found there gets Source for that entity's experience. Its tick only runs the base
 * link behaviour.
 */
package com.norvenix.aeternautils.block.entity;

import com.hollingsworth.arsnouveau.common.block.tile.SourcelinkTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SculkingSourcelinkBlockEntity extends SourcelinkTile {
    /**
     * Half-width of the box searched around each death, so the box is 13 blocks on a side.
     */
    public static final int RANGE = 6;
    /**
     * Source granted per point of experience the dying entity is worth.
     */
    public static final int SOURCE_PER_EXPERIENCE = 10;

    public SculkingSourcelinkBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SCULKING_SOURCELINK.get(), pPos, pBlockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, SculkingSourcelinkBlockEntity pBlockEntity) {
        pBlockEntity.tick();
    }

    //A living entity dying within range of a link gives it Source for the experience it was worth
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        BlockPos pos = entity.m_20183_();
        // 2197 positions around the entity's block are checked on every death anywhere. Each link
        // in range gets the full amount, so two links near one kill both gain.
        for (BlockPos linkPos : BlockPos.m_121940_(pos.m_7918_(-RANGE, -RANGE, -RANGE), pos.m_7918_(RANGE, RANGE, RANGE))) {
            // The pattern match also skips empty positions and other kinds of block entity.
            if (entity.f_19853_.m_7702_(linkPos) instanceof SculkingSourcelinkBlockEntity link) {
                // A kill worth 5 experience gives 5 × 10 = 50 Source to each link in range.
                link.addSource(entity.m_213860_() * SOURCE_PER_EXPERIENCE);
            }
        }
    }
}
