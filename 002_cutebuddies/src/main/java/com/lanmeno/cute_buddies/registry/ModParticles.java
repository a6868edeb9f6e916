package com.lanmeno.cute_buddies.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public final class ModParticles {

    public static final RegistryEntry<class_2400> TETO_BREAD_EAT = register("teto_bread_eat");
    public static final RegistryEntry<class_2400> TETO_BREAD_REPULSION = register("teto_bread_repulsion");
    public static final RegistryEntry<class_2400> NERU_PHONE_USE = register("neru_phone_use");
    public static final RegistryEntry<class_2400> NERU_PHONE_USE_SMALL = register("neru_phone_use_small");
    public static final RegistryEntry<class_2400> MIKU_LEEK_EAT = register("miku_leek_eat");
    public static final RegistryEntry<class_2400> MIKU_LEEK_EXCLAMATION = register("miku_leek_exclamation");
    public static final RegistryEntry<class_2400> MIKU_LEEK_HEAL = register("miku_leek_heal");
    public static final RegistryEntry<class_2400> PLUSHIE_WORKBENCH_BREAK = register("plushie_workbench_break");

    private ModParticles() {
    }

    private static RegistryEntry<class_2400> register(String path) {
        return FabricRegistrar.register(class_7923.field_41180, path, FabricParticleTypes::simple);
    }

    public static void register() {
    }
}
