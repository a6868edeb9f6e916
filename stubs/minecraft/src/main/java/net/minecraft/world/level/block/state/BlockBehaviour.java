// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.state.BlockBehaviour (plain; only what the mod calls).
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {}
}
