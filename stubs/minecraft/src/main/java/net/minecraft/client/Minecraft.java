// Stand-in for Minecraft 1.21.1 net.minecraft.client.Minecraft (plain; only what the mod calls).
package net.minecraft.client;

public class Minecraft {
}
