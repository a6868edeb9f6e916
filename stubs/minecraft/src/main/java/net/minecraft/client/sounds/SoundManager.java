// Stand-in for Minecraft 1.21.1 net.minecraft.client.sounds.SoundManager (plain; only what the mod calls).
package net.minecraft.client.sounds;

public class SoundManager {
}
