// Stand-in for NeoForge 21.1 net.neoforged.neoforge.network.PacketDistributor (server to client, delivered in-process through the payload's stream codec).
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    // Encodes the payload with its registered codec, decodes a copy and hands it to the client handler the mod registered.
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        deliver(NetworkRegistry.toClient(payload.type().id()), player, payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(NetworkRegistry.Registration<T> registration, ServerPlayer player, CustomPacketPayload payload) {
        if (registration == null) {
            throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered to be sent to the client");
        }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
        registration.codec().encode(buffer, (T) payload);
        T received = registration.codec().decode(buffer);
        if (buffer.readableBytes() > 0) {
            throw new IllegalStateException("Payload " + payload.type().id() + " left " + buffer.readableBytes() + " unread bytes");
        }
        registration.handler().handle(received, new IPayloadContext() {
            @Override
            public Player player() {
                return Minecraft.getInstance().player;
            }
        });
    }
}
