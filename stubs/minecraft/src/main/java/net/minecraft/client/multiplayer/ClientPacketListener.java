// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.ClientPacketListener (plain; the connection to its server player).
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final ServerPlayer serverPlayer;

    public ClientPacketListener(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    public ServerPlayer getServerPlayer() {
        return this.serverPlayer;
    }

    // The player list: the players in the server player's level.
    public PlayerInfo getPlayerInfo(UUID id) {
        return this.serverPlayer.level().players().stream().anyMatch(player -> player.getUUID().equals(id))
            ? new PlayerInfo(DefaultPlayerSkin.get(id)) : null;
    }
}
