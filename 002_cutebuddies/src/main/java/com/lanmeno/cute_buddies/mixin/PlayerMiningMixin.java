/*
 * Makes a player break the five plushie blocks instantly when holding shears in the main hand, by
 * overriding the computed destroy speed. Any other block or held item keeps the vanilla speed.
 */
package com.lanmeno.cute_buddies.mixin;

import com.lanmeno.cute_buddies.registry.ModBlocks;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMiningMixin {
    // Shears in the main hand break plushies instantly
    @Inject(method = "getDestroySpeed", at = @At("RETURN"), cancellable = true)
    private void useShearsForPlushies(BlockState state, CallbackInfoReturnable<Float> callback) {
        Player player = (Player) (Object) this;

        if (player.getMainHandItem().is(Items.SHEARS) && isPlushie(state)) {
            // Injected at RETURN, so this replaces whatever vanilla computed, including
            // enchantment and effect modifiers.
            callback.setReturnValue(Float.MAX_VALUE);
        }
    }

    /**
     * Only these five blocks count, so a new plushie block gets the shears behaviour only once it
     * is added to this chain.
     */
    private static boolean isPlushie(BlockState state) {
        return state.is(ModBlocks.TETO.get())
                || state.is(ModBlocks.MIKU.get())
                || state.is(ModBlocks.NERU.get())
                || state.is(ModBlocks.AHKUN.get())
                || state.is(ModBlocks.SORA.get());
    }
}
