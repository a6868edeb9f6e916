// Stand-in for Minecraft 1.21.1 net.minecraft.client.player.LocalPlayer (plain).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer extends AbstractClientPlayer {
    public final ClientPacketListener connection;

    /**
     * minecraft is ignored; Minecraft's class keeps it.
     */
    public LocalPlayer(Minecraft minecraft, ClientLevel level, String name, ClientPacketListener connection) {
        super(level, name);
        this.connection = connection;
    }
}
