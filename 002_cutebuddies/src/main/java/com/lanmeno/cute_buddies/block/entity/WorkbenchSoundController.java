package com.lanmeno.cute_buddies.block.entity;

import com.lanmeno.cute_buddies.network.PlushSoundDispatcher;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3414;

/**
 * Server-side controller for the workbench sounds.
 */
public final class WorkbenchSoundController {
    private WorkbenchSoundController() {
    }

    public static void play(class_1937 level, class_2338 pos, class_3414 sound) {
        if (level instanceof class_3218 serverLevel) {
            PlushSoundDispatcher.play(serverLevel, pos, sound, 0.8F, 1.0F);
        }
    }

    public static void stop(class_1937 level, class_2338 pos) {
        if (level instanceof class_3218 serverLevel) {
            PlushSoundDispatcher.stop(serverLevel, pos);
        }
    }
}
