// Stand-in for Minecraft 1.21.1 net.minecraft.client.Camera (plain; only what the mod calls).
package net.minecraft.client;

public class Camera {
}
