// Stand-in for Minecraft 1.21.1 net.minecraft.world.effect.MobEffectInstance (plain; only what the mod calls).
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    // Takes over a longer instance of the same effect; returns whether anything changed.
    public boolean update(MobEffectInstance other) {
        boolean longer = other.duration > duration;
        duration = Math.max(duration, other.duration);
        return longer;
    }

    // One tick of the effect (amplifier 0: the mod makes no stronger instances); returns whether it still runs.
    public boolean tick(LivingEntity entity) {
        // A duration of -1 ends at once here; the game treats it as endless.
        if (duration > 0) {
            MobEffect value = effect.value();
            boolean keeps = !value.shouldApplyEffectTickThisTick(duration, 0) || value.applyEffectTick(entity, 0);
            duration = keeps ? duration - 1 : 0;
        }
        return duration > 0;
    }
}
