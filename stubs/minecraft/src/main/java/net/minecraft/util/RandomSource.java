// Stand-in for Minecraft 1.21.1 net.minecraft.util.RandomSource (plain; only what the mod calls).
package net.minecraft.util;

public interface RandomSource {
}
