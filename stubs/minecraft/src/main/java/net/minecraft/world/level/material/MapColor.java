// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.material.MapColor (plain; only what the mod calls).
package net.minecraft.world.level.material;

public final class MapColor {
}
