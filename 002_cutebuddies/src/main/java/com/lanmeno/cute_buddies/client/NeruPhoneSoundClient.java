/*
 * Plays the phone ring once on the client, bound to the given player so the sound moves with them.
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.registry.ModSounds;

import net.minecraft.client.resources.sounds.EntityBoundSoundInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;

/**
 * Client-side one-shot ring sound, bound to the given player.
 */
public final class NeruPhoneSoundClient {
    private NeruPhoneSoundClient() {
    }

    public static void play(Player player) {
        // Volume and pitch 1.0 in the players category; the seed comes from the player's level
        // random, so each ring picks its own sound variant.
        Minecraft.getInstance().getSoundManager().play(new EntityBoundSoundInstance(
                ModSounds.NERU_PHONE_RING.get(),
                SoundSource.PLAYERS,
                1.0F,
                1.0F,
                player,
                player.level().random.nextLong()
        ));
    }
}
