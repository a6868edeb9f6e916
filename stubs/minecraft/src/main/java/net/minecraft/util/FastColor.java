// Stand-in for Minecraft 1.21.1 net.minecraft.util.FastColor (plain; only what the mod calls).
package net.minecraft.util;

public final class FastColor {
}
