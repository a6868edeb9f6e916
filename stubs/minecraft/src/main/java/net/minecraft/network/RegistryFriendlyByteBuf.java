// Stand-in for Minecraft 1.21.1 net.minecraft.network.RegistryFriendlyByteBuf (plain; a FriendlyByteBuf made with the registries).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * The registries are dropped; Minecraft keeps them for registryAccess().
     */
    public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) {
        super(source);
    }
}
