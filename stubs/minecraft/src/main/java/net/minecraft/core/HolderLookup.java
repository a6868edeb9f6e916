// Stand-in for Minecraft 1.21.1 net.minecraft.core.HolderLookup (plain; the mod only passes Provider around).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
