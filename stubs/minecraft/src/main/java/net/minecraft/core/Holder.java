// Stand-in for Minecraft 1.21.1 net.minecraft.core.Holder (plain; only what the mod calls).
package net.minecraft.core;

public interface Holder<T> {
}
