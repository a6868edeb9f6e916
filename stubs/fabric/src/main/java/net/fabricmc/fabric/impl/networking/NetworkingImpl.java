// Stand-in for Fabric API's in-process networking: S2C codecs and client receivers.
package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class NetworkingImpl {
    public static final Map<ResourceLocation, StreamCodec<? super RegistryFriendlyByteBuf, ?>> S2C_CODECS = new HashMap<>();
    public static final Map<ResourceLocation, ClientPlayNetworking.PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    public static final PayloadTypeRegistry<RegistryFriendlyByteBuf> PLAY_S2C = new PayloadTypeRegistry<>() {
        @Override
        public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
            // A second codec for the same id replaces the first here; Fabric API throws instead.
            S2C_CODECS.put(type.id(), codec);
        }
    };

    public static boolean isConnected(ServerPlayer player) {
        ClientPacketListener connection = Minecraft.getInstance().getConnection();
        return connection != null && connection.getServerPlayer() == player;
    }

    public record Context(Minecraft client, LocalPlayer player) implements ClientPlayNetworking.Context {
    }
}
