/*
 * Tracks, on the client only, the game tick when a workbench last became paused and the tick when
 * it left pause while still processing, and turns each into an age for rendering. Callers pass the
 * previous and current flags to update; pauseAge and doneAge return -1 until their start has been
 * set.
 */
package com.lanmeno.cute_buddies.block.entity;

import net.minecraft.world.level.Level;

public final class WorkbenchClientState {
    public static final int DONE_INDICATOR_DURATION_TICKS = 60;

    private boolean initialized;
    private long pauseStart = Long.MIN_VALUE;
    private long doneStart = Long.MIN_VALUE;

    public void update(Level level, boolean wasPaused, boolean paused, boolean processing) {
        if (level == null || !level.isClientSide()) {
            return;
        }
        long time = level.getGameTime();
        // The first call only records a baseline, so a workbench that is already paused when it
        // loads gets a pause start but never a done start.
        if (!this.initialized) {
            this.initialized = true;
            if (paused) {
                this.pauseStart = time;
            }
            return;
        }
        if (!wasPaused && paused) {
            this.pauseStart = time;
        } else if (wasPaused && !paused && processing) {
            this.doneStart = time;
        }
    }

    public float pauseAge(Level level, float partialTick) {
        return age(level, this.pauseStart, partialTick);
    }

    public float doneAge(Level level, float partialTick) {
        return age(level, this.doneStart, partialTick);
    }

    /**
     * Returns elapsed ticks plus the frame fraction, e.g. start 100, game time 130 and partialTick
     * 0.5 give 30.5; -1 means no start was recorded or there is no level.
     */
    private static float age(Level level, long startTime, float partialTick) {
        return level == null || startTime == Long.MIN_VALUE
                ? -1.0F
                : (level.getGameTime() - startTime) + partialTick;
    }
}
