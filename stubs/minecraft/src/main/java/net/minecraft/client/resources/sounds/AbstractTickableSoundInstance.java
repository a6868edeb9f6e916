// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.sounds.AbstractTickableSoundInstance (plain; only what the mod calls).
package net.minecraft.client.resources.sounds;

public abstract class AbstractTickableSoundInstance extends net.minecraft.client.resources.sounds.AbstractSoundInstance implements net.minecraft.client.resources.sounds.TickableSoundInstance {
}
