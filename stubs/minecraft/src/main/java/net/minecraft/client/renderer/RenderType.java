// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.RenderType (plain; only what the mod calls).
package net.minecraft.client.renderer;

public abstract class RenderType {
}
