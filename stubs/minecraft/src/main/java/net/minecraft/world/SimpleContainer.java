// Stand-in for Minecraft 1.21.1 net.minecraft.world.SimpleContainer (plain; only what the mod calls).
package net.minecraft.world;

public class SimpleContainer implements net.minecraft.world.Container {
}
