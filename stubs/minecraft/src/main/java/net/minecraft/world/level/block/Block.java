// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.Block (plain; only what the mod calls).
package net.minecraft.world.level.block;

public class Block extends net.minecraft.world.level.block.state.BlockBehaviour {
}
