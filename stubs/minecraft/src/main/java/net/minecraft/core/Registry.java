// Stand-in for Minecraft 1.21.1 net.minecraft.core.Registry (plain; only what the mod calls).
package net.minecraft.core;

public interface Registry<T> extends java.lang.Iterable<T> {
}
