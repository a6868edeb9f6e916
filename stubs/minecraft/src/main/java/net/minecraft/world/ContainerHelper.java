// Stand-in for Minecraft 1.21.1 net.minecraft.world.ContainerHelper (plain; only what the mod calls).
package net.minecraft.world;

public final class ContainerHelper {
}
