package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.registry.ModSounds;

import net.minecraft.class_1106;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3419;

/**
 * Client-side one-shot ring sound, bound to the given player.
 */
public final class NeruPhoneSoundClient {
    private NeruPhoneSoundClient() {
    }

    public static void play(class_1657 player) {
        class_310.method_1551().method_1483().method_4873(new class_1106(
                ModSounds.NERU_PHONE_RING.get(),
                class_3419.field_15248,
                1.0F,
                1.0F,
                player,
                player.method_37908().field_9229.method_43055()
        ));
    }
}
