// Stand-in for Minecraft 1.21.1 net.minecraft.network.PacketListener (plain; a marker).
package net.minecraft.network;

public interface PacketListener {
}
