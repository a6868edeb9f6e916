// Stand-in for Minecraft 1.21.1 net.minecraft.sounds.SoundEvent (plain; a sound id with its range).
package net.minecraft.sounds;

import java.util.Optional;

public class SoundEvent {
    private static final float DEFAULT_RANGE = 16.0F;

    private final net.minecraft.resources.ResourceLocation location;
    private final Optional<Float> fixedRange;

    private SoundEvent(net.minecraft.resources.ResourceLocation location, Optional<Float> fixedRange) {
        this.location = location;
        this.fixedRange = fixedRange;
    }

    public static SoundEvent createVariableRangeEvent(net.minecraft.resources.ResourceLocation location) {
        return new SoundEvent(location, Optional.empty());
    }

    public static SoundEvent createFixedRangeEvent(net.minecraft.resources.ResourceLocation location, float range) {
        return new SoundEvent(location, Optional.of(range));
    }

    public net.minecraft.resources.ResourceLocation getLocation() {
        return location;
    }

    /** How far the sound carries: the fixed range, or 16 blocks per unit of volume above 1. */
    public float getRange(float volume) {
        return fixedRange.orElse(volume > 1.0F ? DEFAULT_RANGE * volume : DEFAULT_RANGE);
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
