// Stand-in for Minecraft 1.21.1 net.minecraft.resources.ResourceKey (plain; only what the mod calls).
package net.minecraft.resources;

public final class ResourceKey<T> {
}
