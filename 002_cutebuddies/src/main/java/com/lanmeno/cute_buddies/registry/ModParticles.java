/*
 * Registers eight simple particle types, none taking extra parameters, while the class initializes
 * in field order; every field goes through the private register(String) helper.
 */
package com.lanmeno.cute_buddies.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ModParticles {

    public static final RegistryEntry<SimpleParticleType> TETO_BREAD_EAT = register("teto_bread_eat");
    public static final RegistryEntry<SimpleParticleType> TETO_BREAD_REPULSION = register("teto_bread_repulsion");
    public static final RegistryEntry<SimpleParticleType> NERU_PHONE_USE = register("neru_phone_use");
    public static final RegistryEntry<SimpleParticleType> NERU_PHONE_USE_SMALL = register("neru_phone_use_small");
    public static final RegistryEntry<SimpleParticleType> MIKU_LEEK_EAT = register("miku_leek_eat");
    public static final RegistryEntry<SimpleParticleType> MIKU_LEEK_EXCLAMATION = register("miku_leek_exclamation");
    public static final RegistryEntry<SimpleParticleType> MIKU_LEEK_HEAL = register("miku_leek_heal");
    public static final RegistryEntry<SimpleParticleType> PLUSHIE_WORKBENCH_BREAK = register("plushie_workbench_break");

    private ModParticles() {
    }

    /**
     * Overloads the public no-arg register(); FabricParticleTypes::simple is passed as the
     * factory, so FabricRegistrar creates each particle type exactly once.
     */
    private static RegistryEntry<SimpleParticleType> register(String path) {
        return FabricRegistrar.register(BuiltInRegistries.PARTICLE_TYPE, path, FabricParticleTypes::simple);
    }

    /**
     * Empty; calling it loads the class and so registers all eight types.
     */
    public static void register() {
    }
}
