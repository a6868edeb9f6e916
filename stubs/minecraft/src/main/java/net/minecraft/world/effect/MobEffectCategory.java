// Stand-in for Minecraft 1.21.1 net.minecraft.world.effect.MobEffectCategory (plain; only what the mod calls).
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
