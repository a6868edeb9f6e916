// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.ClientPacketListener (plain; the client's connection to its server player).
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;

public class ClientPacketListener {
    private final ServerPlayer serverPlayer;
    private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();

    public ClientPacketListener(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    // The server side of this connection: the player it speaks for.
    public ServerPlayer getServerPlayer() {
        return this.serverPlayer;
    }

    // The recipes the server sent.
    public RecipeManager getRecipeManager() {
        return this.serverPlayer.getServer().getRecipeManager();
    }

    // The player list is the players of the server level the connection's player is in.
    public PlayerInfo getPlayerInfo(UUID id) {
        for (Player online : this.serverPlayer.level().players()) {
            if (online.getUUID().equals(id)) {
                return this.playerInfoMap.computeIfAbsent(id,
                    key -> new PlayerInfo(key, online.getName().getString(), DefaultPlayerSkin.get(key)));
            }
        }
        this.playerInfoMap.remove(id);
        return null;
    }
}
