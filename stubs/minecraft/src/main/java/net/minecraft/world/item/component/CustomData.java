// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.component.CustomData (plain; only what the mod calls).
package net.minecraft.world.item.component;

public final class CustomData {
}
