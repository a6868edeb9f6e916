// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.ParticleEngine (plain; only what the mod calls).
package net.minecraft.client.particle;

public class ParticleEngine {
}
