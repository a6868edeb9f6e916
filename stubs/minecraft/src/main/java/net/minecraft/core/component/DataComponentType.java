// Stand-in for Minecraft 1.21.1 net.minecraft.core.component.DataComponentType (plain; only what the mod calls).
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
