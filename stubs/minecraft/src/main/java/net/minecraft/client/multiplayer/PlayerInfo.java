// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.PlayerInfo (plain).
package net.minecraft.client.multiplayer;

import net.minecraft.client.resources.PlayerSkin;

public class PlayerInfo {
    private final PlayerSkin skin;

    public PlayerInfo(PlayerSkin skin) {
        this.skin = skin;
    }

    public PlayerSkin getSkin() {
        return this.skin;
    }
}
