// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.item.ClampedItemPropertyFunction (plain; only what the mod calls).
package net.minecraft.client.renderer.item;

public interface ClampedItemPropertyFunction {
}
