package com.lanmeno.cute_buddies.mixin.client;

import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModParticles;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2680;
import net.minecraft.class_638;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_702.class)
public abstract class ParticleEngineMixin {
    @Shadow
    protected class_638 field_3834;

    @Shadow
    public abstract class_703 method_3056(class_2394 particle, double x, double y, double z,
                                          double velocityX, double velocityY, double velocityZ);

    @Inject(method = "destroy", at = @At("HEAD"), cancellable = true)
    private void suppressWorkbenchDestroyParticles(class_2338 pos, class_2680 state, CallbackInfo callback) {
        if (state.method_27852(ModBlocks.PLUSHIE_WORKBENCH.get())) {
            callback.cancel();
        }
    }

    @Inject(method = "crack", at = @At("HEAD"), cancellable = true)
    private void replaceWorkbenchHitParticle(class_2338 pos, class_2350 side, CallbackInfo callback) {
        if (!this.field_3834.method_8320(pos).method_27852(ModBlocks.PLUSHIE_WORKBENCH.get())) {
            return;
        }

        double x = pos.method_10263() + 0.1D + this.field_3834.field_9229.method_43058() * 0.8D;
        double y = pos.method_10264() + 0.1D + this.field_3834.field_9229.method_43058() * 0.8D;
        double z = pos.method_10260() + 0.1D + this.field_3834.field_9229.method_43058() * 0.8D;

        // Place the particle just outside the face that was hit
        switch (side) {
            case field_11036 -> y = pos.method_10264() + 1.01D;
            case field_11033 -> y = pos.method_10264() - 0.01D;
            case field_11043 -> z = pos.method_10260() - 0.01D;
            case field_11035 -> z = pos.method_10260() + 1.01D;
            case field_11039 -> x = pos.method_10263() - 0.01D;
            case field_11034 -> x = pos.method_10263() + 1.01D;
        }

        this.method_3056(ModParticles.PLUSHIE_WORKBENCH_BREAK.get(), x, y, z, 0.0D, 0.0D, 0.0D);
        callback.cancel();
    }
}
