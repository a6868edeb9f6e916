// Stand-in for Fabric API's client-side global receiver table; the in-process "connection" delivers S2C payloads here.
package net.fabricmc.fabric.impl.networking;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public final class ClientReceivers {
    private static final Map<ResourceLocation, ClientPlayNetworking.PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    private ClientReceivers() {
    }

    public static synchronized boolean register(CustomPacketPayload.Type<?> type, ClientPlayNetworking.PlayPayloadHandler<?> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    @Nullable
    public static synchronized ClientPlayNetworking.PlayPayloadHandler<?> get(ResourceLocation id) {
        return RECEIVERS.get(id);
    }
}
