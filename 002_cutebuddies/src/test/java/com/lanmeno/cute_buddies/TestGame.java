package com.lanmeno.cute_buddies;

import java.nio.file.Path;

import net.fabricmc.loader.impl.FabricLaunch;
import net.minecraft.server.StandInGame;

/** The mod started once for all tests, the way Fabric Loader starts it. */
public final class TestGame {
    private static FabricLaunch launch;

    private TestGame() {
    }

    public static synchronized FabricLaunch launch() {
        if (launch == null) {
            launch = FabricLaunch.start(Path.of("target/test-run"));
        }
        return launch;
    }

    public static StandInGame get() {
        return launch().game;
    }
}
