// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.PlayerSkin (plain; only what the mod calls).
package net.minecraft.client.resources;

public record PlayerSkin() {
}
