/*
 * Gives workbench code one place to start or stop the sound at a block position. Both calls pass
 * to PlushSoundDispatcher only on a server level and do nothing when given a client level.
 */
package com.lanmeno.cute_buddies.block.entity;

import com.lanmeno.cute_buddies.network.PlushSoundDispatcher;

import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;

/**
 * Server-side controller for the workbench sounds.
 */
public final class WorkbenchSoundController {
    private WorkbenchSoundController() {
    }

    public static void play(Level level, BlockPos pos, SoundEvent sound) {
        if (level instanceof ServerLevel serverLevel) {
            // Every workbench sound plays at volume 0.8 and pitch 1.0.
            PlushSoundDispatcher.play(serverLevel, pos, sound, 0.8F, 1.0F);
        }
    }

    public static void stop(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            PlushSoundDispatcher.stop(serverLevel, pos);
        }
    }
}
