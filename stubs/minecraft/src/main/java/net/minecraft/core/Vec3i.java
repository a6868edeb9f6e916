// Stand-in for Minecraft 1.21.1 net.minecraft.core.Vec3i (plain; only what the mod calls).
package net.minecraft.core;

public class Vec3i implements java.lang.Comparable<net.minecraft.core.Vec3i> {
    public int compareTo(Vec3i other) {
        return 0;
    }
}
