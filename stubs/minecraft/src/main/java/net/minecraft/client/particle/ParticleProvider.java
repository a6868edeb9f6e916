// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.ParticleProvider (plain; only what the mod calls).
package net.minecraft.client.particle;

public interface ParticleProvider<T extends net.minecraft.core.particles.ParticleOptions> {
}
