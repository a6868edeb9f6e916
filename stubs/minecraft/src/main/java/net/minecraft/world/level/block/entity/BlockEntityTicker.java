// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.entity.BlockEntityTicker (plain; only what the mod calls).
package net.minecraft.world.level.block.entity;

public interface BlockEntityTicker<T extends net.minecraft.world.level.block.entity.BlockEntity> {
}
