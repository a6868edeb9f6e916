// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.texture.OverlayTexture (plain; only what the mod calls).
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
}
