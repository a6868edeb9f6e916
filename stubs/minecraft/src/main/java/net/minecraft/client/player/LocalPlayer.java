// Stand-in for Minecraft 1.21.1 net.minecraft.client.player.LocalPlayer (plain; only what the mod calls).
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.client.player.AbstractClientPlayer {
}
