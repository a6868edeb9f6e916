/*
 * Cancels the item particles a living entity spawns for a stack whenever that stack is TETO_BREAD
 * or MIKU_LEEK; every other item spawns them as usual.
 */
package com.lanmeno.cute_buddies.mixin;

import com.lanmeno.cute_buddies.registry.ModItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Inject(method = "spawnItemParticles", at = @At("HEAD"), cancellable = true)
    private void suppressEatingParticles(ItemStack stack, int amount, CallbackInfo callback) {
        // The hook runs at HEAD, so cancelling here skips the whole vanilla method before any
        // particle is created.
        if (stack.is(ModItems.TETO_BREAD.get()) || stack.is(ModItems.MIKU_LEEK.get())) {
            callback.cancel();
        }
    }
}
