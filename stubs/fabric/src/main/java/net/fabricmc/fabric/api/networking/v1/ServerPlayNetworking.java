// Stand-in for Fabric API net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking (delivered in-process).
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.impl.networking.NetworkingImpl;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
        return NetworkingImpl.S2C_CODECS.containsKey(type.id()) && NetworkingImpl.RECEIVERS.containsKey(type.id())
                && NetworkingImpl.isConnected(player);
    }

    @SuppressWarnings("unchecked")
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) NetworkingImpl.S2C_CODECS.get(payload.type().id());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
        codec.encode(buffer, payload);
        var receiver = (ClientPlayNetworking.PlayPayloadHandler<CustomPacketPayload>) NetworkingImpl.RECEIVERS.get(payload.type().id());
        if (receiver == null || !NetworkingImpl.isConnected(player)) {
            System.out.println("[packet] " + payload.type().id() + " to " + player.getScoreboardName() + " (no client receiver)");
            return;
        }
        Minecraft minecraft = Minecraft.getInstance();
        // Runs the receiver at once on the sending thread with the local player, where Fabric API
        // sends a packet and runs the receiver on the client thread.
        receiver.receive(codec.decode(buffer), new NetworkingImpl.Context(minecraft, minecraft.player));
    }
}
