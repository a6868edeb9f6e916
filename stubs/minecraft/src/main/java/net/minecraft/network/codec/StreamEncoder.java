// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.StreamEncoder (plain).
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
    void encode(O buffer, T value);
}
