// Stand-in for Minecraft 1.21.1 net.minecraft.Util (plain; only what the mod calls).
package net.minecraft;

public final class Util {
    // Milliseconds from a monotonic clock.
    public static long getMillis() {
        return System.nanoTime() / 1_000_000L;
    }
}
