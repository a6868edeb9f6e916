package com.lanmeno.cute_buddies.block.entity;

import net.minecraft.class_2350;
import net.minecraft.class_2487;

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

    public record Guidance(boolean rightHalf, class_2350 direction) {
    }

    public static Guidance load(class_2487 tag, WorkbenchCraftingProcess process, int durationTicks) {
        int version = tag.method_10545("DataVersion") ? tag.method_10550("DataVersion") : 0;
        if (version < 0 || version > DATA_VERSION) {
            process.reset();
            return new Guidance(false, class_2350.field_11043);
        }

        // Data without DataVersion is read with the same keys, and every load is validated.
        process.startTick(tag.method_10545("ProcessingStartTick") ? tag.method_10537("ProcessingStartTick") : -1L);
        process.recipeIndex(tag.method_10545("ProcessingRecipeIndex") ? tag.method_10550("ProcessingRecipeIndex") : -1);
        process.playerId(tag.method_25928("ProcessingPlayer") ? tag.method_25926("ProcessingPlayer") : null);
        process.ticks(tag.method_10550("ProcessingTicks"));
        process.creative(tag.method_10577("ProcessingCreative"));
        process.paused(tag.method_10577("ProcessingPaused"));
        process.validate(durationTicks);

        int directionValue = tag.method_10550("GuidanceDirection");
        class_2350 direction = directionValue >= 0 && directionValue < 4
                ? class_2350.method_10139(directionValue)
                : class_2350.field_11043;
        return new Guidance(tag.method_10577("GuidanceRightHalf"), direction);
    }

    public static void save(class_2487 tag, WorkbenchCraftingProcess process, boolean rightHalf, class_2350 direction) {
        tag.method_10569("DataVersion", DATA_VERSION);
        if (process.active()) {
            tag.method_10544("ProcessingStartTick", process.startTick());
        }
        if (process.recipeIndex() >= 0) {
            tag.method_10569("ProcessingRecipeIndex", process.recipeIndex());
        }
        if (process.playerId() != null) {
            tag.method_25927("ProcessingPlayer", process.playerId());
        }
        if (process.ticks() > 0) {
            tag.method_10569("ProcessingTicks", process.ticks());
        }
        if (process.creative()) {
            tag.method_10556("ProcessingCreative", true);
        }
        if (process.paused()) {
            tag.method_10556("ProcessingPaused", true);
        }
        tag.method_10556("GuidanceRightHalf", rightHalf);
        tag.method_10569("GuidanceDirection", direction.method_10161());
    }
}
