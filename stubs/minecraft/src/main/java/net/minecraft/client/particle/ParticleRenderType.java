// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.ParticleRenderType (plain; only what the mod calls).
package net.minecraft.client.particle;

public interface ParticleRenderType {
}
