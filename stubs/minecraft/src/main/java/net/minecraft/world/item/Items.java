// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.Items (plain; only what the mod calls).
package net.minecraft.world.item;

public final class Items {
}
