// Stand-in for Minecraft 1.21.1 net.minecraft.client.player.AbstractClientPlayer (plain).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    public PlayerSkin getSkin() {
        ClientPacketListener connection = Minecraft.getInstance().getConnection();
        // Looked up on every call, where Minecraft caches the player's info in a field once found.
        PlayerInfo info = connection == null ? null : connection.getPlayerInfo(this.getUUID());
        return info == null ? DefaultPlayerSkin.get(this.getUUID()) : info.getSkin();
    }
}
