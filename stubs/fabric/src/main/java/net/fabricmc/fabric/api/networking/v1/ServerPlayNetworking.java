// Stand-in for Fabric API net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking (S2C sending, delivered in-process).
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.impl.networking.ClientReceivers;
import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    // True when the payload type has an S2C codec, the player is the one the in-process client is connected as,
    // and that client has a receiver for the type.
    public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
        return PayloadTypeRegistryImpl.PLAY_S2C.get(type.id()) != null && hasClient(player) && ClientReceivers.get(type.id()) != null;
    }

    // Encodes the payload with its registered codec, decodes it again and hands the copy to the client receiver.
    @SuppressWarnings("unchecked")
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        ResourceLocation id = payload.type().id();
        StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec =
                (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) PayloadTypeRegistryImpl.PLAY_S2C.get(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + id + " is not registered for S2C");
        }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
        codec.encode(buffer, payload);
        CustomPacketPayload received = codec.decode(buffer);
        if (buffer.readableBytes() > 0) {
            throw new IllegalStateException("Payload " + id + " left " + buffer.readableBytes() + " unread bytes");
        }
        ClientPlayNetworking.PlayPayloadHandler<CustomPacketPayload> receiver =
                (ClientPlayNetworking.PlayPayloadHandler<CustomPacketPayload>) ClientReceivers.get(id);
        if (!hasClient(player) || receiver == null) {
            System.out.println("[packet] " + id + " to " + player.getScoreboardName()
                    + (hasClient(player) ? " (no client receiver)" : " (no client connected)"));
            return;
        }
        receiver.receive(received, new ClientPlayNetworking.Context() {
            @Override
            public Minecraft client() {
                return Minecraft.getInstance();
            }

            @Override
            public LocalPlayer player() {
                return Minecraft.getInstance().player;
            }
        });
    }

    private static boolean hasClient(ServerPlayer player) {
        ClientPacketListener connection = Minecraft.getInstance().getConnection();
        return connection != null && connection.getServerPlayer() == player;
    }
}
