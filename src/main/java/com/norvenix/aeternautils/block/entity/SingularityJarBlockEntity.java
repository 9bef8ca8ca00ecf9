package com.norvenix.aeternautils.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SingularityJarBlockEntity extends SingleStackBlockEntity {
    public int ticksSinceRightClick = -1; //-1 until the jar is first right clicked
    private int tier = 1;

    public SingularityJarBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SINGULARITY_JAR.get(), pPos, pBlockState);
    }

    //Sets the tier the capacity is worked out for
    public void setTier(int tier) {
        this.tier = tier;
    }

    //512 items at tier 1, eight times more each tier up to 2,097,152 at tier 5
    public int getMaxStackSize() {
        // Tier 3 gives 64 << 9 = 32,768. Nothing here bounds the tier, so only tiers 1 to 5 give
        // the documented sizes.
        return 64 << (3 * tier);
    }

    //Counts the ticks since the last right click, up to the 20 that still allow a pull
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, SingularityJarBlockEntity pBlockEntity) {
        // The counter stops at 21. Any value above 20 means the pull window has closed, and -1
        // means there has been no click yet.
        if (pBlockEntity.ticksSinceRightClick >= 0 && pBlockEntity.ticksSinceRightClick <= 20) {
            pBlockEntity.ticksSinceRightClick++;
        }
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // The tier is saved next to the stack, so a reloaded jar keeps its capacity.
        pTag.m_128405_("tier", tier);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        tier = pTag.m_128451_("tier");
    }
}
