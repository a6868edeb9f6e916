/*
 * Handles eating a Miku leek on the server: it grants the invulnerability effect, shows one
 * exclamation particle beside the eater's head, and plays the eating sound.
 */
package com.lanmeno.cute_buddies.event;

import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.registry.ModEffects;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModParticles;
import com.lanmeno.cute_buddies.registry.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class MikuLeekGameplayEvent {
    /**
     * 200 ticks, which is 10 seconds at 20 ticks a second.
     */
    private static final int INVULNERABILITY_TICKS = 200;

    private MikuLeekGameplayEvent() {
    }

    public static void consumed(ItemStack stack, LivingEntity entity) {
        // Any other item, or a client-side level, does nothing; particles and sound are sent from
        // the server.
        if (!stack.is(ModItems.MIKU_LEEK.get()) || !(entity.level() instanceof ServerLevel level)) {
            return;
        }

        entity.addEffect(new MobEffectInstance(ModEffects.MIKU_LEEK_INVULNERABILITY, INVULNERABILITY_TICKS));

        // The offset points to the eater's right: at yaw 0, facing +Z, cos gives 1 and sin 0, so
        // the particle goes offset blocks toward -X and none along Z.
        double angle = Math.toRadians(entity.getYRot());
        double offsetX = -Math.cos(angle) * CuteBuddiesConfig.MIKU_LEEK_PARTICLE_RIGHT_OFFSET.get();
        double offsetZ = -Math.sin(angle) * CuteBuddiesConfig.MIKU_LEEK_PARTICLE_RIGHT_OFFSET.get();
        // One particle with no spread and no speed, at the offset point above the top of the
        // bounding box.
        level.sendParticles(ModParticles.MIKU_LEEK_EXCLAMATION.get(),
                entity.getX() + offsetX,
                entity.getY() + entity.getBbHeight() + CuteBuddiesConfig.MIKU_LEEK_PARTICLE_HEIGHT_OFFSET.get(),
                entity.getZ() + offsetZ,
                1, 0.0D, 0.0D, 0.0D, 0.0D);
        // A null player means every nearby player hears the sound, the eater included.
        level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                ModSounds.MIKU_LEEK_EAT.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
