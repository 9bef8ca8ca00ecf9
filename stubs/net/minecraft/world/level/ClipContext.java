package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// Stand-in for Minecraft's ClipContext
public class ClipContext {
    final Vec3 from;
    final Vec3 to;

    /**
     * Block mode, fluid mode and entity are ignored here.
     */
    public ClipContext(Vec3 pFrom, Vec3 pTo, ClipContext.Block pBlock, ClipContext.Fluid pFluid, Entity pEntity) {
        this.from = pFrom;
        this.to = pTo;
    }

    public enum Block {
        OUTLINE
    }

    public enum Fluid {
        NONE
    }
}
