/*
 * Mutable state of one workbench crafting run. A run counts as active exactly when startTick is 0
 * or more. begin fills every field for a new run, and reset returns all fields to idle values: -1
 * indices, a null player and false flags. validate clamps a loaded tick count and drops the run
 * back to idle if its start tick, recipe index or player is missing. The sound and animation flags
 * let the block entity send each start or stop once, instead of on every tick.
 */
package com.lanmeno.cute_buddies.block.entity;

import java.util.UUID;

public final class WorkbenchCraftingProcess {
    /**
     * -1 marks an idle run; any value of 0 or more means a run is in progress.
     */
    private long startTick = -1L;
    /**
     * Counts in-range server ticks only, independent of startTick and of world time.
     */
    private int ticks;
    private int recipeIndex = -1;
    private UUID playerId;
    private boolean creative;
    private boolean paused;
    private boolean soundPlayed;
    private boolean finishSoundPlayed;
    private boolean animationActive;

    public boolean active() {
        return startTick >= 0L;
    }

    public long startTick() {
        return startTick;
    }

    public void startTick(final long value) {
        startTick = value;
    }

    public int ticks() {
        return ticks;
    }

    public void ticks(final int value) {
        ticks = value;
    }

    public void advance() {
        ticks++;
    }

    public int recipeIndex() {
        return recipeIndex;
    }

    public void recipeIndex(final int value) {
        recipeIndex = value;
    }

    public UUID playerId() {
        return playerId;
    }

    public void playerId(final UUID value) {
        playerId = value;
    }

    public boolean creative() {
        return creative;
    }

    public void creative(final boolean value) {
        creative = value;
    }

    public boolean paused() {
        return paused;
    }

    public void paused(final boolean value) {
        paused = value;
    }

    public boolean soundPlayed() {
        return soundPlayed;
    }

    public void soundPlayed(final boolean value) {
        soundPlayed = value;
    }

    public boolean finishSoundPlayed() {
        return finishSoundPlayed;
    }

    public void finishSoundPlayed(final boolean value) {
        finishSoundPlayed = value;
    }

    public boolean animationActive() {
        return animationActive;
    }

    public void animationActive(final boolean value) {
        animationActive = value;
    }

    public void begin(final int selectedRecipe, final UUID player, final boolean isCreative, final long gameTime) {
        recipeIndex = selectedRecipe;
        playerId = player;
        creative = isCreative;
        startTick = gameTime;
        ticks = 0;
        paused = false;
        soundPlayed = false;
        finishSoundPlayed = false;
        // Set to true because the caller triggers the sewing animation immediately after begin.
        animationActive = true;
    }

    public void reset() {
        startTick = -1L;
        ticks = 0;
        recipeIndex = -1;
        playerId = null;
        creative = false;
        paused = false;
        soundPlayed = false;
        finishSoundPlayed = false;
        animationActive = false;
    }

    public void validate(final int durationTicks) {
        // Clamps into [0, durationTicks]. With a duration of 140, a loaded 500 becomes 140 and -3
        // becomes 0.
        ticks = Math.max(0, Math.min(durationTicks, ticks));
        // A run with a start tick but no recipe or player is discarded entirely rather than kept
        // half-filled.
        if (!active() || recipeIndex < 0 || playerId == null) reset();
    }
}
