package com.lanmeno.cute_buddies;

import java.nio.file.Path;

import net.minecraft.server.StandInGame;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.NeoForgeLaunch;

/** The mod started once for all tests, the way NeoForge starts it. */
public final class TestGame {
    private static NeoForgeLaunch launch;

    private TestGame() {
    }

    /**
     * Lazy and synchronized, so the game starts once under target/test-run. Every test class then
     * shares one game, player and level, and must undo what it changes.
     */
    public static synchronized NeoForgeLaunch launch() {
        if (launch == null) {
            launch = NeoForgeLaunch.start(Path.of("target/test-run"));
        }
        return launch;
    }

    public static StandInGame get() {
        return launch().game;
    }

    /** The common config the mod registered with its container. */
    public static ModConfig config() {
        // Takes the first config of the first mod as the common one.
        return launch().mods.get(0).getConfigs().get(0);
    }
}
