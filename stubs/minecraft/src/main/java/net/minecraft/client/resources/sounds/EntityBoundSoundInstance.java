// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.sounds.EntityBoundSoundInstance (plain; only what the mod calls).
package net.minecraft.client.resources.sounds;

public class EntityBoundSoundInstance extends net.minecraft.client.resources.sounds.AbstractTickableSoundInstance {
}
