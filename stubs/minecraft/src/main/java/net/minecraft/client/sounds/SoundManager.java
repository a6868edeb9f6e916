// Stand-in for Minecraft 1.21.1 net.minecraft.client.sounds.SoundManager (plain; keeps what plays, prints each sound started or stopped).
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();

    public void play(SoundInstance sound) {
        if (sound instanceof AbstractTickableSoundInstance tickable && tickable.isStopped()) {
            return;
        }
        this.playing.add(sound);
        // Prints instead of playing audio; Minecraft's manager hands the sound to its engine.
        System.out.println("[sound] " + sound.getLocation() + " at " + sound.getX() + " " + sound.getY() + " " + sound.getZ()
            + " volume " + sound.getVolume() + " pitch " + sound.getPitch());
    }

    public void stop(SoundInstance sound) {
        if (this.playing.remove(sound)) {
            System.out.println("[sound] stop " + sound.getLocation() + " at " + sound.getX() + " " + sound.getY() + " " + sound.getZ());
        }
    }

    public boolean isActive(SoundInstance sound) {
        return this.playing.contains(sound);
    }

    public void tick() {
        for (SoundInstance sound : List.copyOf(this.playing)) {
            if (sound instanceof AbstractTickableSoundInstance tickable) {
                tickable.tick();
            }
        }
        this.playing.removeIf(sound -> sound instanceof AbstractTickableSoundInstance tickable && tickable.isStopped());
    }
}
