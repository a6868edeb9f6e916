// Stand-in for Minecraft 1.21.1 net.minecraft.resources.ResourceLocation (plain; only what the mod calls).
package net.minecraft.resources;

public final class ResourceLocation implements java.lang.Comparable<net.minecraft.resources.ResourceLocation> {
    public int compareTo(ResourceLocation other) {
        return 0;
    }
}
