// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.LevelEvent (plain; the level event ids the stand-in game sends).
package net.minecraft.world.level.block;

public final class LevelEvent {
    // A block was broken: its break sound and destroy particles; the data is the block state id.
    public static final int PARTICLES_DESTROY_BLOCK = 2001;

    private LevelEvent() {
    }
}
