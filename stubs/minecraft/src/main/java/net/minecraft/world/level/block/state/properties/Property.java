// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.state.properties.Property (plain; only what the mod calls).
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends java.lang.Comparable<T>> {
}
