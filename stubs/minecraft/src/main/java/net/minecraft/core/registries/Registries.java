// Stand-in for Minecraft 1.21.1 net.minecraft.core.registries.Registries (plain; only what the mod calls).
package net.minecraft.core.registries;

public final class Registries {
}
