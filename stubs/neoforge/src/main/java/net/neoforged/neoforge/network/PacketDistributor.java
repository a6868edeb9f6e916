// Stand-in for NeoForge 21.1 net.neoforged.neoforge.network.PacketDistributor (plain; see NetworkRegistry).
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
    /**
     * The payload goes straight to the client handler in this process; nothing is sent over the
     * player's connection.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        NetworkRegistry.TO_CLIENT.get(payload.type().id()).accept(payload, new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess()));
    }
}
