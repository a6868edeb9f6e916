package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.network.PlushSoundPayload;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3419;

public final class ClientPlushSoundController {
    private static final Map<class_2338, class_1113> ACTIVE_SOUNDS = new HashMap<>();

    private ClientPlushSoundController() {
    }

    public static void play(PlushSoundPayload payload) {
        class_310 minecraft = class_310.method_1551();
        class_1113 previous = ACTIVE_SOUNDS.remove(payload.position());
        if (previous != null) {
            minecraft.method_1483().method_4870(previous);
        }
        if (payload.stopOnly()) {
            return;
        }

        class_2338 pos = payload.position();
        class_1109 sound = new class_1109(
                payload.soundId(),
                class_3419.field_15245,
                payload.volume(),
                payload.pitch(),
                class_1113.method_43221(),
                false,
                0,
                class_1113.class_1114.field_5476,
                pos.method_10263() + 0.5D,
                pos.method_10264() + 0.5D,
                pos.method_10260() + 0.5D,
                false
        );
        ACTIVE_SOUNDS.put(pos.method_10062(), sound);
        minecraft.method_1483().method_4873(sound);
    }
}
