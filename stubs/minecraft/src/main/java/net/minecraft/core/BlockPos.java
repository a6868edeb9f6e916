// Stand-in for Minecraft 1.21.1 net.minecraft.core.BlockPos (plain; only what the mod calls).
package net.minecraft.core;

public class BlockPos extends net.minecraft.core.Vec3i {
}
