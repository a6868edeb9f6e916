// Stand-in for Minecraft 1.21.1 net.minecraft.Util (plain; only what the mod calls).
package net.minecraft;

import java.util.function.Consumer;

public final class Util {
    private Util() {
    }

    /** Milliseconds from a monotonic clock. */
    public static long getMillis() {
        return getNanos() / 1_000_000L;
    }

    public static long getNanos() {
        return System.nanoTime();
    }

    public static <T> T make(T object, Consumer<? super T> setup) {
        setup.accept(object);
        return object;
    }
}
