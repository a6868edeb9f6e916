package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.effect.MikuLeekInvulnerabilityEffect;

public final class ModEffects {

    public static final net.minecraft.class_6880<net.minecraft.class_1291> MIKU_LEEK_INVULNERABILITY =
            register("miku_leek_invulnerability");

    private ModEffects() {
    }

    private static net.minecraft.class_6880<net.minecraft.class_1291> register(String path) {
        net.minecraft.class_1291 effect = net.minecraft.class_2378.method_10230(
                net.minecraft.class_7923.field_41174,
                net.minecraft.class_2960.method_60655("cute_buddies", path),
                new MikuLeekInvulnerabilityEffect()
        );
        return net.minecraft.class_7923.field_41174.method_47983(effect);
    }

    public static void register() {
    }
}
