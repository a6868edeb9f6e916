// Stand-in for NeoForge 21.1 net.neoforged.neoforge.network.registration.NetworkRegistry (plain).
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public final class NetworkRegistry {
    // By payload id: encode, decode and hand to the mod's client handler.
    public static final Map<ResourceLocation, BiConsumer<CustomPacketPayload, RegistryFriendlyByteBuf>> TO_CLIENT = new HashMap<>();
}
