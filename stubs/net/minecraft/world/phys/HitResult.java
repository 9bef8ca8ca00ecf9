package net.minecraft.world.phys;

// Stand-in for Minecraft's HitResult
public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 pLocation) {
        this.location = pLocation;
    }

    public Vec3 m_82450_() {
        return location;
    }
}
