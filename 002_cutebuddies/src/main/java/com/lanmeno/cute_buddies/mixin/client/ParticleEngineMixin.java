/*
 * Client-side particle overrides for the plushie workbench. Breaking it spawns no vanilla block
 * particles, and hitting it swaps the vanilla crack particles for one custom particle placed on
 * the struck face. Both hooks run at the head of the engine method and cancel it only for the
 * workbench, so other blocks follow vanilla. The shadowed level and createParticle give access to
 * the engine's world and its spawn path.
 */
package com.lanmeno.cute_buddies.mixin.client;

import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.Particle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ParticleEngine.class)
public abstract class ParticleEngineMixin {
    @Shadow
    protected ClientLevel level;

    @Shadow
    public abstract Particle createParticle(ParticleOptions particle, double x, double y, double z,
                                          double velocityX, double velocityY, double velocityZ);

    @Inject(method = "destroy", at = @At("HEAD"), cancellable = true)
    private void suppressWorkbenchDestroyParticles(BlockPos pos, BlockState state, CallbackInfo callback) {
        // Cancelling skips every destroy particle for the workbench, and no replacement is spawned
        // here.
        if (state.is(ModBlocks.PLUSHIE_WORKBENCH.get())) {
            callback.cancel();
        }
    }

    @Inject(method = "crack", at = @At("HEAD"), cancellable = true)
    private void replaceWorkbenchHitParticle(BlockPos pos, Direction side, CallbackInfo callback) {
        // crack receives only a position and face, so the block is looked up from the level.
        if (!this.level.getBlockState(pos).is(ModBlocks.PLUSHIE_WORKBENCH.get())) {
            return;
        }

        // Each axis starts at a random point between 0.1 and 0.9 inside the block; a nextDouble of
        // 0.5, for example, gives pos plus 0.5.
        double x = pos.getX() + 0.1D + this.level.random.nextDouble() * 0.8D;
        double y = pos.getY() + 0.1D + this.level.random.nextDouble() * 0.8D;
        double z = pos.getZ() + 0.1D + this.level.random.nextDouble() * 0.8D;

        // Place the particle just outside the face that was hit
        switch (side) {
            // Only the axis normal to the face is overwritten, and the other two keep their random
            // values. For example, hitting UP on a block at y 64 puts the particle at y 65.01 with
            // random x and z.
            case UP -> y = pos.getY() + 1.01D;
            case DOWN -> y = pos.getY() - 0.01D;
            case NORTH -> z = pos.getZ() - 0.01D;
            case SOUTH -> z = pos.getZ() + 1.01D;
            case WEST -> x = pos.getX() - 0.01D;
            case EAST -> x = pos.getX() + 1.01D;
        }

        // The particle gets zero velocity. The call is then cancelled, so vanilla spawns none of
        // its own crack particles for this hit.
        this.createParticle(ModParticles.PLUSHIE_WORKBENCH_BREAK.get(), x, y, z, 0.0D, 0.0D, 0.0D);
        callback.cancel();
    }
}
