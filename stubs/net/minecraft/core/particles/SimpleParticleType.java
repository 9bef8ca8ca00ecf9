package net.minecraft.core.particles;

// Stand-in for Minecraft's SimpleParticleType: a particle with no options
public class SimpleParticleType implements ParticleOptions {
}
