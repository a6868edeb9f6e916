/*
 * Reads and writes the workbench's crafting process and guidance state in a block entity's NBT
 * tag. save always writes DataVersion and guidance, but writes process keys only when they differ
 * from the defaults load applies, so a saved and reloaded process comes back unchanged. load
 * resets the process for versions outside 0 to DATA_VERSION.
 */
package com.lanmeno.cute_buddies.block.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;

/**
 * NBT schema owner for the workbench block entity.
 *
 * Keep tag names stable here so older saves continue to load.
 * Version 1 is the first schema with an explicit DataVersion.
 */
public final class WorkbenchPersistence {
    public static final int DATA_VERSION = 1;

    private WorkbenchPersistence() {
    }

    public record Guidance(boolean rightHalf, Direction direction) {
    }

    public static Guidance load(CompoundTag tag, WorkbenchCraftingProcess process, int durationTicks) {
        // A tag with no DataVersion counts as version 0 and is read with the version 1 keys.
        int version = tag.contains("DataVersion") ? tag.getInt("DataVersion") : 0;
        // A negative or newer version discards all stored process data and returns the default
        // guidance (left half, NORTH) instead of reading keys whose meaning may differ.
        if (version < 0 || version > DATA_VERSION) {
            process.reset();
            return new Guidance(false, Direction.NORTH);
        }

        // Data without DataVersion is read with the same keys, and every load is validated.
        process.startTick(tag.contains("ProcessingStartTick") ? tag.getLong("ProcessingStartTick") : -1L);
        process.recipeIndex(tag.contains("ProcessingRecipeIndex") ? tag.getInt("ProcessingRecipeIndex") : -1);
        process.playerId(tag.hasUUID("ProcessingPlayer") ? tag.getUUID("ProcessingPlayer") : null);
        // Missing keys read as 0 or false here, which matches what save leaves out.
        process.ticks(tag.getInt("ProcessingTicks"));
        process.creative(tag.getBoolean("ProcessingCreative"));
        process.paused(tag.getBoolean("ProcessingPaused"));
        // Runs after every field is set, so the check sees the complete restored state against the
        // given duration.
        process.validate(durationTicks);

        // A missing key reads as 0, which is in range, so the NORTH fallback covers only stored
        // values outside 0 to 3.
        int directionValue = tag.getInt("GuidanceDirection");
        Direction direction = directionValue >= 0 && directionValue < 4
                ? Direction.from2DDataValue(directionValue)
                : Direction.NORTH;
        return new Guidance(tag.getBoolean("GuidanceRightHalf"), direction);
    }

    public static void save(CompoundTag tag, WorkbenchCraftingProcess process, boolean rightHalf, Direction direction) {
        tag.putInt("DataVersion", DATA_VERSION);
        // The start tick is written only for an active process; otherwise load restores -1.
        if (process.active()) {
            tag.putLong("ProcessingStartTick", process.startTick());
        }
        if (process.recipeIndex() >= 0) {
            tag.putInt("ProcessingRecipeIndex", process.recipeIndex());
        }
        if (process.playerId() != null) {
            tag.putUUID("ProcessingPlayer", process.playerId());
        }
        if (process.ticks() > 0) {
            tag.putInt("ProcessingTicks", process.ticks());
        }
        if (process.creative()) {
            tag.putBoolean("ProcessingCreative", true);
        }
        if (process.paused()) {
            tag.putBoolean("ProcessingPaused", true);
        }
        tag.putBoolean("GuidanceRightHalf", rightHalf);
        tag.putInt("GuidanceDirection", direction.get2DDataValue());
    }
}
