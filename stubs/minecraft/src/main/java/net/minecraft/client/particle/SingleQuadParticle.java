// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.SingleQuadParticle (plain; only what the mod calls).
package net.minecraft.client.particle;

public abstract class SingleQuadParticle extends net.minecraft.client.particle.Particle {
}
