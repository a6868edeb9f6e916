/*
 * Plays a looping ambience sound centred on a block, whose volume each tick climbs toward a fixed
 * target, or, once fadeOut is called, falls and stops the sound at silence. fadeIn and fadeOut
 * only pick the direction; tick moves the volume.
 */
package com.lanmeno.cute_buddies.client.sound;

import com.lanmeno.cute_buddies.registry.ModSounds;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public final class WorkbenchLightAmbienceSound extends AbstractTickableSoundInstance {
    private static final int FADE_TICKS = 20;
    private static final float TARGET_VOLUME = 0.55F;
    /**
     * 0.55 / 20 = 0.0275 per tick, so a full fade from silence to the target, or back, takes 20
     * ticks.
     */
    private static final float FADE_STEP = TARGET_VOLUME / FADE_TICKS;

    private boolean fadingOut;

    public WorkbenchLightAmbienceSound(BlockPos position) {
        super(ModSounds.PLUSHIE_WORKBENCH_LIGHT_AMBIENCE.get(), SoundSource.BLOCKS, RandomSource.create());
        // Adding 0.5 puts the sound at the centre of the block rather than its corner.
        this.x = position.getX() + 0.5D;
        this.y = position.getY() + 0.5D;
        this.z = position.getZ() + 0.5D;
        this.volume = FADE_STEP;
        this.pitch = 1.0F;
        this.looping = true;
        this.delay = 0;
        this.attenuation = SoundInstance.Attenuation.LINEAR;
        this.relative = false;
    }

    @Override
    public void tick() {
        if (fadingOut) {
            volume = Math.max(0.0F, volume - FADE_STEP);
            if (volume <= 0.0F) {
                stop();
            }
            return;
        }

        volume = Math.min(TARGET_VOLUME, volume + FADE_STEP);
    }

    public void fadeIn() {
        // Only clears the flag; on later ticks the volume climbs again from wherever it currently
        // is.
        fadingOut = false;
    }

    public void fadeOut() {
        fadingOut = true;
    }
}
