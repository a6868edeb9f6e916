// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.SpriteSet (plain; only what the mod calls).
package net.minecraft.client.particle;

public interface SpriteSet {
}
