// Stand-in for Minecraft 1.21.1 com.mojang.math.Axis (plain; only what the mod calls).
package com.mojang.math;

public interface Axis {
}
