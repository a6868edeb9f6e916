// Stand-in for Minecraft 1.21.1 net.minecraft.network.syncher.EntityDataSerializer (plain; only what the mod calls).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
