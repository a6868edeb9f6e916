/*
 * Client-only timers for the workbench indicators. update records the game time at which a pause
 * starts, and the time at which a pause ends while the run is still going. pauseAge and doneAge
 * turn those start times into ages for rendering, and calls on the server do nothing.
 */
package com.lanmeno.cute_buddies.block.entity;

import net.minecraft.world.level.Level;

public final class WorkbenchClientState {
    public static final int DONE_INDICATOR_DURATION_TICKS = 60;

    private boolean initialized;
    private long pauseStart = Long.MIN_VALUE;
    private long doneStart = Long.MIN_VALUE;

    public void update(final Level level, final boolean wasPaused, final boolean paused, final boolean processing) {
        if (level == null || !level.isClientSide()) return;
        final long time = level.getGameTime();
        // The first update only records an existing pause, so joining during a running job does
        // not show the done indicator.
        if (!initialized) {
            initialized = true;
            if (paused) pauseStart = time;
        } else if (!wasPaused && paused) {
            pauseStart = time;
        } else if (wasPaused && !paused && processing) {
            doneStart = time;
        }
    }

    public float pauseAge(final Level level, final float partialTick) {
        return age(level, pauseStart, partialTick);
    }

    public float doneAge(final Level level, final float partialTick) {
        return age(level, doneStart, partialTick);
    }

    /**
     * Returns -1 when no start has been recorded. For example, start 100, game time 130 and
     * partialTick 0.5 give 30.5.
     */
    private static float age(final Level level, final long start, final float partialTick) {
        return level == null || start == Long.MIN_VALUE ? -1.0F : (level.getGameTime() - start + partialTick);
    }
}
