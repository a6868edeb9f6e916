// Stand-in for Minecraft 1.21.1 net.minecraft.client.player.LocalPlayer (plain; the client's own player and its connection).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer extends AbstractClientPlayer {
    public final ClientPacketListener connection;
    protected final Minecraft minecraft;

    // The connection may be null for a client that talks to no server.
    public LocalPlayer(Minecraft minecraft, ClientLevel level, String name, ClientPacketListener connection) {
        super(level, name);
        this.minecraft = minecraft;
        this.connection = connection;
    }
}
