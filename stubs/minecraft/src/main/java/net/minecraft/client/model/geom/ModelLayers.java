// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.geom.ModelLayers (plain; only what the mod calls).
package net.minecraft.client.model.geom;

public final class ModelLayers {
}
