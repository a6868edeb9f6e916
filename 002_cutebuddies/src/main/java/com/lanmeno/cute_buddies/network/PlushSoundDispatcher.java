package com.lanmeno.cute_buddies.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;

public final class PlushSoundDispatcher {
    private static final double HEARING_RADIUS = 64.0D;

    private PlushSoundDispatcher() {
    }

    public static void play(class_3218 level, class_2338 pos, class_3414 sound, float volume, float pitch) {
        send(level, pos, new PlushSoundPayload(pos, sound.method_14833(), volume, pitch, false));
    }

    public static void stop(class_3218 level, class_2338 pos) {
        send(level, pos, new PlushSoundPayload(pos, class_2960.method_60656("empty"), 0.0F, 1.0F, true));
    }

    private static void send(class_3218 level, class_2338 pos, PlushSoundPayload payload) {
        double radiusSquared = HEARING_RADIUS * HEARING_RADIUS;
        for (class_3222 player : level.method_18456()) {
            if (player.method_5649(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D) <= radiusSquared
                    && ServerPlayNetworking.canSend(player, PlushSoundPayload.TYPE)) {
                ServerPlayNetworking.send(player, payload);
            }
        }
    }
}
