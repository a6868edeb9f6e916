// Stand-in for Minecraft 1.21.1 net.minecraft.network.syncher.EntityDataSerializer (plain; how a synched value is sent).
package net.minecraft.network.syncher;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface EntityDataSerializer<T> {
    StreamCodec<? super RegistryFriendlyByteBuf, T> codec();
}
