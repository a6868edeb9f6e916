// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.sounds.AbstractTickableSoundInstance (plain).
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance {
    private boolean stopped;

    protected AbstractTickableSoundInstance(SoundEvent soundEvent, SoundSource source, RandomSource random) {
        super(soundEvent.getLocation(), source, random);
    }

    public abstract void tick();

    public boolean isStopped() {
        return this.stopped;
    }

    protected final void stop() {
        this.stopped = true;
    }
}
