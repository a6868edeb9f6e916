// Stand-in for Minecraft 1.21.1 net.minecraft.world.InteractionResultHolder (plain; only what the mod calls).
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
