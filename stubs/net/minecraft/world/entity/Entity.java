package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Stand-in for Minecraft's Entity
public class Entity {
    public Level f_19853_;
    // Set while the entity sneaks
    public boolean crouching;
    protected float eyeHeight;
    private Vec3 position = new Vec3(0.0D, 0.0D, 0.0D);
    private float yRot;
    private float xRot;

    public Entity(Level pLevel) {
        this.f_19853_ = pLevel;
    }

    public void m_6034_(double pX, double pY, double pZ) {
        this.position = new Vec3(pX, pY, pZ);
    }

    public void m_7678_(double pX, double pY, double pZ, float pYRot, float pXRot) {
        m_6034_(pX, pY, pZ);
        this.yRot = pYRot;
        this.xRot = pXRot;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return new BlockPos(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    /**
     * The partial tick is ignored here and in m_20252_; vanilla blends the old and new position
     * and rotation by it.
     */
    public final Vec3 m_20299_(float pPartialTicks) {
        return position.m_82520_(0.0D, eyeHeight, 0.0D);
    }

    // Where the entity looks, from its yaw and pitch in degrees
    public Vec3 m_20252_(float pPartialTicks) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean m_6047_() {
        return crouching;
    }
}
