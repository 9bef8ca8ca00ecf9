package net.minecraft.core.particles;

// Stand-in for Minecraft's ParticleTypes
public class ParticleTypes {
    public static final SimpleParticleType f_175834_ = new SimpleParticleType();
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
}
