// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.material.MapColor (plain; only what the mod calls).
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor(0x6699D8);
    public static final MapColor COLOR_YELLOW = new MapColor(0xE5E533);
    public static final MapColor COLOR_BROWN = new MapColor(0x664C33);

    /**
     * Unlike Minecraft's MapColor, no id is kept, only the colour value.
     */
    public final int col;

    private MapColor(int col) {
        this.col = col;
    }
}
