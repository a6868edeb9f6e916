// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.PlayerInfo (plain; a player on the connection's player list).
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.resources.PlayerSkin;

public class PlayerInfo {
    private final UUID id;
    private final String name;
    private final PlayerSkin skin;

    public PlayerInfo(UUID id, String name, PlayerSkin skin) {
        this.id = id;
        this.name = name;
        this.skin = skin;
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public PlayerSkin getSkin() {
        return this.skin;
    }
}
