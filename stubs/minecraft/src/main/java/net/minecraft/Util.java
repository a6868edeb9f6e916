// Stand-in for Minecraft 1.21.1 net.minecraft.Util (plain; only what the mod calls).
package net.minecraft;

public final class Util {
}
