// Stand-in for Minecraft 1.21.1 net.minecraft.network.protocol.common.custom.CustomPacketPayload (plain; only what the mod calls).
package net.minecraft.network.protocol.common.custom;

public interface CustomPacketPayload {
}
