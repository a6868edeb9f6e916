package com.lanmeno.cute_buddies.mixin;

import com.lanmeno.cute_buddies.registry.ModItems;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "spawnItemParticles", at = @At("HEAD"), cancellable = true)
    private void suppressTetoBreadParticles(class_1799 stack, int amount, CallbackInfo callback) {
        if (stack.method_31574(ModItems.TETO_BREAD.get()) || stack.method_31574(ModItems.MIKU_LEEK.get())) {
            callback.cancel();
        }
    }
}
