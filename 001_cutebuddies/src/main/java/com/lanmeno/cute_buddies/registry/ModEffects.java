/*
 * Registers one mob effect of type MikuLeekInvulnerabilityEffect under
 * cute_buddies:miku_leek_invulnerability. The register stays private, so other code reaches the
 * effect only through the public holder.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.effect.MikuLeekInvulnerabilityEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEffects {
	private static final DeferredRegister<MobEffect> EFFECTS =
		DeferredRegister.create(Registries.MOB_EFFECT, "cute_buddies");

	public static final DeferredHolder<MobEffect, MikuLeekInvulnerabilityEffect> MIKU_LEEK_INVULNERABILITY = EFFECTS.register(
		"miku_leek_invulnerability",
		MikuLeekInvulnerabilityEffect::new
	);

	/**
	 * The private constructor keeps this holder-only class from being instantiated.
	 */
	private ModEffects() {
	}

	public static void register(IEventBus eventBus) {
		EFFECTS.register(eventBus);
	}
}
