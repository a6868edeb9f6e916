// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.state.properties.BlockStateProperties (plain; only what the mod calls).
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
}
