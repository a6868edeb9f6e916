package com.lanmeno.cute_buddies;

import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry;

import java.nio.file.Path;

import net.fabricmc.loader.impl.FabricLaunch;
import net.minecraft.server.StandInGame;
import net.neoforged.fml.config.ModConfig;

/** The mod started once for all tests, the way Fabric Loader starts it. */
public final class TestGame {
    /**
     * Shared by every test class so the mod starts only once per JVM.
     */
    private static FabricLaunch launch;

    private TestGame() {
    }

    /**
     * Synchronized so tests running in parallel cannot start it twice.
     */
    public static synchronized FabricLaunch launch() {
        if (launch == null) {
            launch = FabricLaunch.start(Path.of("target/test-run"));
        }
        return launch;
    }

    public static StandInGame get() {
        return launch().game;
    }

    /** The common config the mod registered with Forge Config API Port. */
    public static ModConfig config() {
        launch();
        // Assumes the mod's config is the first one registered; with none registered, get(0)
        // throws.
        return NeoForgeConfigRegistry.INSTANCE.getConfigs().get(0);
    }
}
