// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.util.Color: an ARGB colour.
package software.bernie.geckolib.util;

public record Color(int argbInt) {
    public static final Color WHITE = ofARGB(255, 255, 255, 255);

    public static Color ofARGB(int alpha, int red, int green, int blue) {
        return new Color((alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    public static Color ofRGBA(int red, int green, int blue, int alpha) {
        return ofARGB(alpha, red, green, blue);
    }

    public static Color ofOpaque(int rgb) {
        return new Color(0xFF000000 | rgb);
    }

    public int getAlpha() {
        return this.argbInt >>> 24;
    }

    public int getRed() {
        return this.argbInt >> 16 & 0xFF;
    }

    public int getGreen() {
        return this.argbInt >> 8 & 0xFF;
    }

    public int getBlue() {
        return this.argbInt & 0xFF;
    }
}
