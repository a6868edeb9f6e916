// Stand-in for Minecraft 1.21.1 net.minecraft.world.Container (plain; only what the mod calls).
package net.minecraft.world;

public interface Container {
}
