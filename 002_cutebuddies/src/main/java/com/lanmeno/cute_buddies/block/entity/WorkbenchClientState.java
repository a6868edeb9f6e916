package com.lanmeno.cute_buddies.block.entity;

import net.minecraft.class_1937;

public final class WorkbenchClientState {
    public static final int DONE_INDICATOR_DURATION_TICKS = 60;

    private boolean initialized;
    private long pauseStart = Long.MIN_VALUE;
    private long doneStart = Long.MIN_VALUE;

    public void update(class_1937 level, boolean previousOccluded, boolean occluded, boolean active) {
        if (level == null || !level.method_8608()) {
            return;
        }
        long time = level.method_8510();
        if (!this.initialized) {
            this.initialized = true;
            if (occluded) {
                this.pauseStart = time;
            }
            return;
        }
        if (!previousOccluded && occluded) {
            this.pauseStart = time;
        } else if (previousOccluded && !occluded && active) {
            this.doneStart = time;
        }
    }

    public float pauseAge(class_1937 level, float partialTick) {
        return age(level, this.pauseStart, partialTick);
    }

    public float doneAge(class_1937 level, float partialTick) {
        return age(level, this.doneStart, partialTick);
    }

    private static float age(class_1937 level, long startTime, float partialTick) {
        return level == null || startTime == Long.MIN_VALUE
                ? -1.0F
                : (float) (level.method_8510() - startTime) + partialTick;
    }
}
