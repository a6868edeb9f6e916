// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.HorizontalDirectionalBlock (plain; only what the mod calls).
package net.minecraft.world.level.block;

public abstract class HorizontalDirectionalBlock extends net.minecraft.world.level.block.Block {
}
