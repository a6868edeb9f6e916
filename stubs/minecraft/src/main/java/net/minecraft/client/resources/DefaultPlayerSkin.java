// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.DefaultPlayerSkin (plain).
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

public final class DefaultPlayerSkin {
    public static PlayerSkin get(UUID id) {
        // Minecraft picks from more default skins; this picks from only two.
        boolean wide = (id.hashCode() & 1) == 0;
        return new PlayerSkin(ResourceLocation.withDefaultNamespace(wide ? "textures/entity/player/wide/steve.png" : "textures/entity/player/slim/alex.png"),
            null, null, null, wide ? PlayerSkin.Model.WIDE : PlayerSkin.Model.SLIM, true);
    }
}
