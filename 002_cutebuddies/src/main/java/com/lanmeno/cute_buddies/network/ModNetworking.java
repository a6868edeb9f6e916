/*
 * Registers the single server-to-client plush sound payload and its client handler. registerCommon
 * has to run before registerClient, because the receiver's type needs its codec registered first.
 */
package com.lanmeno.cute_buddies.network;

import com.lanmeno.cute_buddies.client.ClientPlushSoundController;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public final class ModNetworking {
    private ModNetworking() {
    }

    public static void registerCommon() {
        PayloadTypeRegistry.playS2C().register(PlushSoundPayload.TYPE, PlushSoundPayload.STREAM_CODEC);
    }

    public static void registerClient() {
        // Every received payload, whether play or stop, goes straight to the client sound
        // controller.
        ClientPlayNetworking.registerGlobalReceiver(
                PlushSoundPayload.TYPE,
                (payload, context) -> ClientPlushSoundController.play(payload)
        );
    }
}
