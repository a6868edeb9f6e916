// Stand-in for NeoForge's patches where the client makes block hit and destroy particles: a block's registered
// IClientBlockExtensions may make its own, and then the game's are not made.
package net.neoforged.neoforge.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ParticleEngine.class)
public abstract class ParticleEngineHooksMixin {
    @Shadow
    protected ClientLevel level;

    // The game cracks the block under the crosshair; that hit is what the extensions are given.
    @Inject(method = "crack", at = @At("HEAD"), cancellable = true)
    private void neoforge$hitEffects(BlockPos pos, Direction side, CallbackInfo callback) {
        BlockState state = level.getBlockState(pos);
        if (Minecraft.getInstance().hitResult instanceof BlockHitResult hit && hit.getBlockPos().equals(pos)
                && IClientBlockExtensions.of(state).addHitEffects(state, level, hit, (ParticleEngine) (Object) this)) {
            callback.cancel();
        }
    }

    @Inject(method = "destroy", at = @At("HEAD"), cancellable = true)
    private void neoforge$destroyEffects(BlockPos pos, BlockState state, CallbackInfo callback) {
        if (IClientBlockExtensions.of(state).addDestroyEffects(state, level, pos, (ParticleEngine) (Object) this)) {
            callback.cancel();
        }
    }
}
