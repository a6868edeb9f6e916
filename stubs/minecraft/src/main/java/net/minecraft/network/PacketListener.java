// Stand-in for Minecraft 1.21.1 net.minecraft.network.PacketListener (plain; only what the mod calls).
package net.minecraft.network;

public interface PacketListener {
}
