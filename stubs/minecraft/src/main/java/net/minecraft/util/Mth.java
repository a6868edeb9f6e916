// Stand-in for Minecraft 1.21.1 net.minecraft.util.Mth (plain math helpers; only what the mod and stand-ins call).
package net.minecraft.util;

public final class Mth {
    /**
     * Exact here; the game reads a lookup table, so results differ slightly.
     */
    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double lerp(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
