// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.sounds.SoundInstance (plain).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    ResourceLocation getLocation();

    float getVolume();

    float getPitch();

    double getX();

    double getY();

    double getZ();

    static RandomSource createUnseededRandom() {
        return RandomSource.create();
    }

    /**
     * Minecraft also has NONE.
     */
    enum Attenuation {
        LINEAR
    }
}
