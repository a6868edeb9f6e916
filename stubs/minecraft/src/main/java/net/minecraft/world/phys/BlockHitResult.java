// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.BlockHitResult (plain; only what the mod calls).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    // `inside` (whether the hit started inside the block) is read by nothing here.
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }

    public Direction getDirection() {
        return direction;
    }

    /**
     * Always BLOCK; Minecraft's returns MISS for misses.
     */
    @Override
    public Type getType() {
        return Type.BLOCK;
    }
}
