/*
 * Registers the plush sound payload under protocol version "1", for server-to-client only; each
 * received payload goes to ClientPlushSoundController.play.
 */
package com.lanmeno.cute_buddies.network;

import com.lanmeno.cute_buddies.client.ClientPlushSoundController;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class ModNetworking {
    private ModNetworking() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToClient(
                PlushSoundPayload.TYPE,
                PlushSoundPayload.STREAM_CODEC,
                (payload, context) -> ClientPlushSoundController.play(payload)
        );
    }
}
