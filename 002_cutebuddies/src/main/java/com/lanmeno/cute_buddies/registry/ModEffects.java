/*
 * Registers the single mob effect during class initialization and keeps it as a Holder, the form
 * effect instances are built from.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.effect.MikuLeekInvulnerabilityEffect;

public final class ModEffects {

    public static final net.minecraft.core.Holder<net.minecraft.world.effect.MobEffect> MIKU_LEEK_INVULNERABILITY =
            register("miku_leek_invulnerability");

    private ModEffects() {
    }

    /**
     * Each call builds a new MikuLeekInvulnerabilityEffect whatever the path, and returns the
     * registry's holder for the stored effect.
     */
    private static net.minecraft.core.Holder<net.minecraft.world.effect.MobEffect> register(String path) {
        net.minecraft.world.effect.MobEffect effect = net.minecraft.core.Registry.register(
                net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT,
                net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("cute_buddies", path),
                new MikuLeekInvulnerabilityEffect()
        );
        return net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect);
    }

    /**
     * Empty; calling it loads the class, which registers the effect.
     */
    public static void register() {
    }
}
