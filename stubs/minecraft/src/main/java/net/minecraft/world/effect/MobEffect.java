// Stand-in for Minecraft 1.21.1 net.minecraft.world.effect.MobEffect (plain; only what the mod calls).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    // Category and colour only show in the effect list and particles, which the stand-in does not draw.
    protected MobEffect(MobEffectCategory category, int color) {
    }

    // Returns false to end the effect early.
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        return true;
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return false;
    }
}
