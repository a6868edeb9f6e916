/*
 * Plays block-positioned sounds on the client from PlushSoundPayload messages and keeps at most
 * one tracked sound per block position. Each payload first stops the sound last started there, and
 * a stop-only payload ends after that step, so the same call serves for both play and stop.
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.network.PlushSoundPayload;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;

public final class ClientPlushSoundController {
    /**
     * Entries stay until the next payload for the same position arrives, even after their sound
     * has finished.
     */
    private static final Map<BlockPos, SoundInstance> ACTIVE_SOUNDS = new HashMap<>();

    private ClientPlushSoundController() {
    }

    public static void play(PlushSoundPayload payload) {
        Minecraft minecraft = Minecraft.getInstance();
        SoundInstance previous = ACTIVE_SOUNDS.remove(payload.position());
        if (previous != null) {
            minecraft.getSoundManager().stop(previous);
        }
        if (payload.stopOnly()) {
            return;
        }

        BlockPos pos = payload.position();
        // Non-looping, no delay, linear falloff, centered in the block by the +0.5 offsets, and
        // placed in world coordinates rather than relative to the listener.
        SimpleSoundInstance sound = new SimpleSoundInstance(
                payload.soundId(),
                SoundSource.BLOCKS,
                payload.volume(),
                payload.pitch(),
                SoundInstance.createUnseededRandom(),
                false,
                0,
                SoundInstance.Attenuation.LINEAR,
                pos.getX() + 0.5D,
                pos.getY() + 0.5D,
                pos.getZ() + 0.5D,
                false
        );
        // Keyed by an immutable copy, so a mutable position passed in cannot change the key after
        // insertion.
        ACTIVE_SOUNDS.put(pos.immutable(), sound);
        minecraft.getSoundManager().play(sound);
    }
}
