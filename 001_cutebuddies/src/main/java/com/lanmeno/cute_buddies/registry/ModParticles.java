/*
 * Registers eight particle types that carry no parameters beyond their type, grouped by the item
 * or block their id starts with. Each one is a SimpleParticleType, so a single instance serves
 * both as the registered type and as the particle options passed when spawning it.
 */
package com.lanmeno.cute_buddies.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModParticles {
	private static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, "cute_buddies");

	/**
	 * The false argument leaves these particles subject to the client's particle setting, so they
	 * may be thinned out or skipped when that setting is lowered.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TETO_BREAD_EAT = PARTICLES.register("teto_bread_eat", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TETO_BREAD_REPULSION =
		PARTICLES.register("teto_bread_repulsion", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NERU_PHONE_USE = PARTICLES.register("neru_phone_use", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NERU_PHONE_USE_SMALL =
		PARTICLES.register("neru_phone_use_small", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MIKU_LEEK_EAT = PARTICLES.register("miku_leek_eat", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MIKU_LEEK_EXCLAMATION =
		PARTICLES.register("miku_leek_exclamation", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MIKU_LEEK_HEAL =
		PARTICLES.register("miku_leek_heal", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PLUSHIE_WORKBENCH_BREAK =
		PARTICLES.register("plushie_workbench_break", () -> new SimpleParticleType(false));

	private ModParticles() {
	}

	/**
	 * This must be called with the mod event bus, and until it is, none of the holders can
	 * resolve.
	 */
	public static void register(IEventBus eventBus) {
		PARTICLES.register(eventBus);
	}
}
