package net.minecraft.core.particles;

// Stand-in for Minecraft's SimpleParticleType
public class SimpleParticleType implements ParticleOptions {
}
