package net.minecraft.core.particles;

// Stand-in for Minecraft's ParticleOptions: what a particle is
public interface ParticleOptions {
}
