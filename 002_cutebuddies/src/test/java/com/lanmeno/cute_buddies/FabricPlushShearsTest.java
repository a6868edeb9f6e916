/*
 * Checks that shears in the main hand break each of the five plushes instantly, leave the
 * workbench's break speed unchanged, and give no bonus from the off hand while a plush item is
 * held in the main hand.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModItems;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class FabricPlushShearsTest {
    @Test
    void shearsInTheMainHandBreakEveryPlushAtOnceAndNothingElseChangesTheSpeed() {
        ServerPlayer player = TestGame.get().player;
        BlockState bench = ModBlocks.PLUSHIE_WORKBENCH.get().defaultBlockState();
        // The bench's speed before holding anything is kept to show that shears leave it
        // unchanged.
        float benchSpeed = player.getDestroySpeed(bench);
        try {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHEARS));
            assertEquals(benchSpeed, player.getDestroySpeed(bench));
            for (Block block : List.of(ModBlocks.TETO.get(), ModBlocks.MIKU.get(), ModBlocks.NERU.get(), ModBlocks.AHKUN.get(), ModBlocks.SORA.get())) {
                BlockState plush = block.defaultBlockState();
                player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
                // The speed with an empty hand is the baseline that the off-hand case must match.
                float bare = player.getDestroySpeed(plush);
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHEARS));
                // Float.MAX_VALUE is the speed the plush reports with shears in the main hand, so
                // it breaks at once.
                assertEquals(Float.MAX_VALUE, player.getDestroySpeed(plush));

                // With the teto plush item in the main hand and shears only in the off hand, the
                // speed stays at the empty-hand value.
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TETO.get()));
                player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.SHEARS));
                assertEquals(bare, player.getDestroySpeed(plush));
                player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
            }
        } finally {
            // Both hands are emptied even when an assertion fails, since the player is shared with
            // other tests.
            player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
            player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        }
    }
}
