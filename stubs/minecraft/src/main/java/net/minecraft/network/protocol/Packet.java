// Stand-in for Minecraft 1.21.1 net.minecraft.network.protocol.Packet (plain; a marker for packets sent to a listener).
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
