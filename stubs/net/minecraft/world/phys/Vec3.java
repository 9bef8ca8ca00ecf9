package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

// Stand-in for Minecraft's Vec3
public class Vec3 {
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double pX, double pY, double pZ) {
        this.f_82479_ = pX;
        this.f_82480_ = pY;
        this.f_82481_ = pZ;
    }

    public static Vec3 m_82512_(Vec3i pPos) {
        return new Vec3(pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D);
    }

    public double m_7096_() {
        return f_82479_;
    }

    public double m_7098_() {
        return f_82480_;
    }

    public double m_7094_() {
        return f_82481_;
    }

    public Vec3 m_82520_(double pX, double pY, double pZ) {
        return new Vec3(f_82479_ + pX, f_82480_ + pY, f_82481_ + pZ);
    }

    public Vec3 m_82549_(Vec3 pOther) {
        return m_82520_(pOther.f_82479_, pOther.f_82480_, pOther.f_82481_);
    }

    public Vec3 m_82492_(double pX, double pY, double pZ) {
        return m_82520_(-pX, -pY, -pZ);
    }

    public Vec3 m_82490_(double pFactor) {
        return new Vec3(f_82479_ * pFactor, f_82480_ * pFactor, f_82481_ * pFactor);
    }

    public double m_82554_(Vec3 pOther) {
        double dx = pOther.f_82479_ - f_82479_, dy = pOther.f_82480_ - f_82480_, dz = pOther.f_82481_ - f_82481_;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
