package com.lanmeno.cute_buddies.mixin;

import com.lanmeno.cute_buddies.registry.ModBlocks;

import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerMiningMixin {
    // Shears in the main hand break plushies instantly
    @Inject(method = "getDestroySpeed", at = @At("RETURN"), cancellable = true)
    private void useShearsForPlushies(class_2680 state, CallbackInfoReturnable<Float> callback) {
        class_1657 player = (class_1657) (Object) this;

        if (player.method_6047().method_31574(class_1802.field_8868) && isPlushie(state)) {
            callback.setReturnValue(Float.MAX_VALUE);
        }
    }

    private static boolean isPlushie(class_2680 state) {
        return state.method_27852(ModBlocks.TETO.get())
                || state.method_27852(ModBlocks.MIKU.get())
                || state.method_27852(ModBlocks.NERU.get())
                || state.method_27852(ModBlocks.AHKUN.get())
                || state.method_27852(ModBlocks.SORA.get());
    }
}
