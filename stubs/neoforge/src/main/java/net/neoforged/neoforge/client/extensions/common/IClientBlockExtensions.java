// Stand-in for NeoForge 21.1 net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions (plain; returning true means the block made its own particles).
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public interface IClientBlockExtensions {
    // Called when the block is hit; true skips the usual block-crack particles.
    default boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) {
        return false;
    }

    // Called when the block is destroyed; true skips the usual destroy particles.
    default boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
        return false;
    }
}
