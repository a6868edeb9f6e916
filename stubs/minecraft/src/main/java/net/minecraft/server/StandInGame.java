// Stand-in for the game start that both loaders' launches share (plain): the integrated server with the recipes of the
// data packs on the class path and one level, the client connected to it as one player, its player renderers, and the
// start summary of what was registered.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

public final class StandInGame {
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Minecraft minecraft = Minecraft.getInstance();
    public final EntityRendererProvider.Context rendererContext;
    public final Map<PlayerSkin.Model, PlayerRenderer> playerRenderers = new EnumMap<>(PlayerSkin.Model.class);

    private StandInGame(String playerName) {
        RegistryAccess registries = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
        RecipeManager recipes = new RecipeManager(registries);
        recipes.replaceRecipes(loadRecipes(registries));
        server = new MinecraftServer(recipes);
        level = new ServerLevel(server);
        player = new ServerPlayer(level, playerName);
        server.getPlayerList().placeNewPlayer(player);

        ClientPacketListener connection = new ClientPacketListener(player);
        ClientLevel clientLevel = new ClientLevel(connection);
        minecraft.setLevel(clientLevel);
        minecraft.player = new LocalPlayer(minecraft, clientLevel, playerName, connection);
        clientLevel.addFreshEntity(minecraft.player);
        rendererContext = new EntityRendererProvider.Context(
                minecraft.getEntityRenderDispatcher(), minecraft.getEntityModels(), minecraft.font);
        for (PlayerSkin.Model model : PlayerSkin.Model.values()) {
            playerRenderers.put(model, new PlayerRenderer(rendererContext, model == PlayerSkin.Model.SLIM));
        }
    }

    /** Starts the server with the recipes found under data/<namespace>/recipe/ and connects the client to it. */
    public static StandInGame start(String playerName) {
        return new StandInGame(playerName);
    }

    private static List<RecipeHolder<?>> loadRecipes(RegistryAccess registries) {
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("data"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try (FileSystem jar = FileSystems.newFileSystem(uri, Map.of())) {
                        readRecipes(jar.getPath("/data"), registries, recipes);
                    }
                } else {
                    readRecipes(Path.of(uri), registries, recipes);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the data packs", e);
        }
        return recipes;
    }

    private static void readRecipes(Path data, RegistryAccess registries, List<RecipeHolder<?>> recipes) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.toList()) {
                Path folder = namespace.resolve("recipe");
                if (!Files.isDirectory(folder)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(folder)) {
                    for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                        String path = folder.relativize(file).toString().replace('\\', '/');
                        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(
                                namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5));
                        // A recipe that fails to parse stops the whole start here; Minecraft logs
                        // it and skips it.
                        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                        recipes.add(RecipeManager.fromJson(id, json, registries));
                    }
                }
            }
        }
    }

    /** Prints the ids registered in the given namespace, registry by registry, and its recipes with their results. */
    public void printSummary(String namespace) {
        for (var registry : BuiltInRegistries.REGISTRY) {
            String ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).sorted()
                    .map(ResourceLocation::toString).collect(Collectors.joining(", "));
            if (!ids.isEmpty()) {
                System.out.println("[summary] " + registry.key().location() + ": " + ids);
            }
        }
        for (RecipeHolder<?> recipe : server.getRecipeManager().getRecipes()) {
            if (!recipe.id().getNamespace().equals(namespace)) {
                continue;
            }
            ItemStack result = recipe.value().getResultItem(server.registryAccess());
            System.out.println("[summary] recipe " + recipe.id() + " -> " + result.getCount() + " "
                    + BuiltInRegistries.ITEM.getKey(result.getItem()));
        }
    }
}
