// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.sounds.TickableSoundInstance (plain; only what the mod calls).
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    boolean isStopped();

    void tick();
}
