// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.StreamCodec (plain; only what the mod calls).
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
}
