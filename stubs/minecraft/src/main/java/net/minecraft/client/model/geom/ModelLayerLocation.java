// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.geom.ModelLayerLocation (plain).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
