// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.SoundType (plain; the sound sets the mod names, nothing plays them).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType WOOD = new SoundType();
    public static final SoundType WOOL = new SoundType();
}
