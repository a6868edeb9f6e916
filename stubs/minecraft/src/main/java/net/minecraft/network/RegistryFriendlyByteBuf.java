// Stand-in for Minecraft 1.21.1 net.minecraft.network.RegistryFriendlyByteBuf (plain; only what the mod calls).
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends net.minecraft.network.FriendlyByteBuf {
}
