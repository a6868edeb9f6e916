// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.sounds.SoundInstance (plain; only what the mod calls).
package net.minecraft.client.resources.sounds;

public interface SoundInstance {
}
