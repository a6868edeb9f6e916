// Stand-in for Minecraft 1.21.1 net.minecraft.util.FastColor (plain; packed ARGB colours).
package net.minecraft.util;

public final class FastColor {
    public static final class ARGB32 {
        /**
         * Masks each part to 8 bits here, while vanilla shifts the parts unmasked.
         */
        public static int color(int alpha, int red, int green, int blue) {
            return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
        }

        public static int alpha(int color) {
            return color >>> 24;
        }

        public static int red(int color) {
            return color >> 16 & 0xFF;
        }

        public static int green(int color) {
            return color >> 8 & 0xFF;
        }

        public static int blue(int color) {
            return color & 0xFF;
        }
    }
}
