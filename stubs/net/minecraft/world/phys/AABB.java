package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

// Stand-in for Minecraft's AABB
public class AABB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AABB(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        this.minX = Math.min(pX1, pX2);
        this.minY = Math.min(pY1, pY2);
        this.minZ = Math.min(pZ1, pZ2);
        this.maxX = Math.max(pX1, pX2);
        this.maxY = Math.max(pY1, pY2);
        this.maxZ = Math.max(pZ1, pZ2);
    }

    public AABB(BlockPos pPos) {
        this(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), pPos.m_123341_() + 1, pPos.m_123342_() + 1, pPos.m_123343_() + 1);
    }

    public AABB m_82400_(double pValue) {
        return new AABB(minX - pValue, minY - pValue, minZ - pValue, maxX + pValue, maxY + pValue, maxZ + pValue);
    }

    public boolean m_82390_(Vec3 pVec) {
        return pVec.f_82479_ >= minX && pVec.f_82479_ < maxX && pVec.f_82480_ >= minY && pVec.f_82480_ < maxY && pVec.f_82481_ >= minZ && pVec.f_82481_ < maxZ;
    }
}
