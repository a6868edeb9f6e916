// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.PlayerInfo (plain; only what the mod calls).
package net.minecraft.client.multiplayer;

public class PlayerInfo {
}
