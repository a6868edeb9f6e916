// Stand-in for Minecraft 1.21.1 net.minecraft.core.HolderLookup (plain; only what the mod calls).
package net.minecraft.core;

public interface HolderLookup {
    public interface Provider {}
}
