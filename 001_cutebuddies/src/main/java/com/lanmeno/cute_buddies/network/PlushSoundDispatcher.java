/*
 * Sends plush sound payloads to every player within 64 blocks of a block's centre. play carries a
 * sound to start, and stop sends a payload with its final flag set for that position.
 */
package com.lanmeno.cute_buddies.network;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public final class PlushSoundDispatcher {
    private static final double HEARING_RADIUS = 64.0D;

    private PlushSoundDispatcher() {
    }

    public static void play(ServerLevel level, BlockPos pos, SoundEvent sound, float volume, float pitch) {
        send(level, pos, new PlushSoundPayload(pos, sound.getLocation(), volume, pitch, false));
    }

    public static void stop(ServerLevel level, BlockPos pos) {
        // Same payload type as play, with the final argument true to mark a stop at this position.
        send(level, pos, new PlushSoundPayload(pos, ResourceLocation.withDefaultNamespace("empty"), 0.0F, 1.0F, true));
    }

    private static void send(ServerLevel level, BlockPos pos, PlushSoundPayload payload) {
        // Compares squared distances to avoid a square root: 64 * 64 = 4096, measured to the
        // block's centre at +0.5 on each axis.
        double radiusSquared = HEARING_RADIUS * HEARING_RADIUS;
        for (ServerPlayer player : level.players()) {
            if (player.distanceToSqr(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) <= radiusSquared) {
                PacketDistributor.sendToPlayer(player, payload);
            }
        }
    }
}
