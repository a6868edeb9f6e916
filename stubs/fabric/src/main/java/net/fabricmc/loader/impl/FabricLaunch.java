// Stand-in for Fabric Loader's launch of a client (plain): reads each fabric.mod.json on the class path, calls the
// "main" entry points, loads the configs registered with Forge Config API Port, starts the game, calls the "client"
// entry points, builds the player renderers' layers and prints what was registered. Mixins are applied by the
// mixinhost agent the JVM is started with.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.impl.client.rendering.RegistrationHelperImpl;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.StandInGame;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.config.ModConfig;

public final class FabricLaunch {
    public final List<String> modIds = new ArrayList<>();
    public final StandInGame game;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private FabricLaunch(Path gameDir) throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                JsonObject mod = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                mods.add(mod);
                // Fabric Loader rejects duplicate mod ids and resolves dependencies; here every
                // file found is kept in class path order.
                modIds.add(mod.get("id").getAsString());
            }
        }
        for (Object entrypoint : entrypoints(mods, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (ModConfig config : NeoForgeConfigRegistry.INSTANCE.getConfigs()) {
            config.load(gameDir.resolve("config"));
        }

        game = StandInGame.start("Dev");
        for (Object entrypoint : entrypoints(mods, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        for (PlayerRenderer renderer : game.playerRenderers.values()) {
            LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(EntityType.PLAYER, renderer,
                    new RegistrationHelperImpl(layer -> renderer.addLayer((net.minecraft.client.renderer.entity.layers.RenderLayer) layer)),
                    game.rendererContext);
        }
    }

    private static List<Object> entrypoints(List<JsonObject> mods, String kind) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            JsonArray classes = all == null ? null : all.getAsJsonArray(kind);
            if (classes != null) {
                for (var name : classes) {
                    // Only plain class names with a public no-argument constructor work here;
                    // Fabric Loader also accepts object entries with an adapter and Class::member
                    // references.
                    entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
                }
            }
        }
        return entrypoints;
    }

    /** Loads the mods on the class path, with their configs under gameDir/config. */
    public static FabricLaunch start(Path gameDir) {
        try {
            return new FabricLaunch(gameDir);
        } catch (Exception e) {
            throw new IllegalStateException("A mod failed to load", e);
        }
    }

    public static void main(String[] args) {
        FabricLaunch launch = start(Path.of(args.length > 0 ? args[0] : "run"));
        for (String modId : launch.modIds) {
            launch.game.printSummary(modId);
        }
        for (ModConfig config : NeoForgeConfigRegistry.INSTANCE.getConfigs()) {
            config.getSpec().values().forEach((key, value) ->
                    System.out.println("[summary] config " + config.getFileName() + " " + key + " = " + value));
        }
        System.out.println("[summary] mixins " + mixinhost.MixinAgent.configs());
    }
}
