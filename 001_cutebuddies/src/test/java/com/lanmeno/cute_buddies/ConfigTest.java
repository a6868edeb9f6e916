/*
 * Tests that the common config file drives the Neru phone settings. A loaded cooldown becomes the
 * item's cooldown. Out-of-range or mistyped values fall back to their defaults and are written
 * back to the file. Loading from an empty directory writes a file with the defaults. Each test
 * writes its own TOML into a JUnit temporary directory and loads the mod's ModConfig from there.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.StandInGame;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @TempDir
    Path dir;

    @Test
    void theCooldownInTheFileIsThePhonesCooldown() throws Exception {
        StandInGame game = TestGame.get();
        ModConfig config = TestGame.config();
        assertEquals("cute_buddies-common.toml", config.getFileName());
        // A 3-tick cooldown: the phone is still cooling down after two server ticks and free after
        // the third.
        Files.writeString(dir.resolve(config.getFileName()), "[neru_phone]\ncooldown_ticks = 3\n");
        config.load(dir);
        ItemStack phone = new ItemStack(ModItems.NERU_PHONE.get());
        try {
            game.player.setItemInHand(InteractionHand.MAIN_HAND, phone);
            game.player.gameMode.useItem(game.player, game.level, phone, InteractionHand.MAIN_HAND);
            game.server.tickServer(() -> true);
            game.server.tickServer(() -> true);
            assertTrue(game.player.getCooldowns().isOnCooldown(phone.getItem()));
            game.server.tickServer(() -> true);
            assertFalse(game.player.getCooldowns().isOnCooldown(phone.getItem()));
        } finally {
            game.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
            // Loading from a directory with no file resets every value to its default, so later
            // tests see the defaults again.
            config.load(dir.resolve("defaults"));
        }
    }

    @Test
    void outOfRangeValuesTakeTheirDefaultAndAMissingFileIsWrittenWithTheDefaults() throws Exception {
        TestGame.get();
        ModConfig config = TestGame.config();
        Path file = dir.resolve(config.getFileName());
        // Every value is out of range or of the wrong type except ring_duration_ticks = 1, which
        // is kept; the others fall back to 80, 8.0 and true.
        Files.writeString(file, "[neru_phone]\ncooldown_ticks = 72001\nring_duration_ticks = 1\nparrot_dance_radius = -0.5\n"
                + "parrot_dance_enabled = \"no\"\n");
        config.load(dir);
        assertEquals(80, CuteBuddiesConfig.NERU_PHONE_COOLDOWN_TICKS.get());
        assertEquals(1, CuteBuddiesConfig.NERU_PHONE_RING_DURATION_TICKS.get());
        assertEquals(8.0D, CuteBuddiesConfig.NERU_PHONE_PARROT_DANCE_RADIUS.get());
        assertTrue(CuteBuddiesConfig.NERU_PHONE_PARROT_DANCE_ENABLED.get());
        String written = Files.readString(file);
        // The corrected cooldown is written back to the file, next to the valid value that was
        // kept.
        assertTrue(written.contains("cooldown_ticks = 80") && written.contains("ring_duration_ticks = 1"), written);

        Path fresh = dir.resolve("fresh");
        // The fresh directory has no file, so loading it writes one with the defaults, including a
        // ring duration of 40.
        config.load(fresh);
        assertEquals(40, CuteBuddiesConfig.NERU_PHONE_RING_DURATION_TICKS.get());
        assertTrue(Files.readString(fresh.resolve(config.getFileName())).contains("ring_duration_ticks = 40"));
    }
}
