// Stand-in for Minecraft 1.21.1 net.minecraft.server.MinecraftServer (plain; its levels, players and recipes).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
    private final RecipeManager recipeManager;
    private final PlayerList playerList = new PlayerList();
    private final RegistryAccess registryAccess = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
    private final List<ServerLevel> levels = new ArrayList<>();

    public MinecraftServer(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    // Called by each new ServerLevel of this server.
    public void addLevel(ServerLevel level) {
        levels.add(level);
    }

    // One server tick: every level ticks.
    public void tickServer(BooleanSupplier hasTimeLeft) {
        // This only ticks the levels; Minecraft's tickServer also ticks connections and the player
        // list.
        for (ServerLevel level : List.copyOf(levels)) {
            level.tick(hasTimeLeft);
        }
    }
}
