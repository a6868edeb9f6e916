/*
 * Builds one NeoForge config spec with three sections, neru_phone, miku_leek and teto_bread, and
 * exposes each entry as a static handle for other code to read. Every handle is assigned in the
 * static initializer in push, define and pop order, and SPEC is built only after all of them.
 * Ranged entries give a default, then the lowest and highest accepted value.
 */
package com.lanmeno.cute_buddies.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class CuteBuddiesConfig {
    /**
     * Registering and loading this spec is what gives the handles below their values.
     */
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.IntValue NERU_PHONE_COOLDOWN_TICKS;
    public static final ModConfigSpec.IntValue NERU_PHONE_RING_DURATION_TICKS;
    public static final ModConfigSpec.IntValue NERU_PHONE_RING_TEXTURE_TICKS;
    public static final ModConfigSpec.BooleanValue NERU_PHONE_PARROT_DANCE_ENABLED;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_PARROT_DANCE_RADIUS;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_PARTICLE_RIGHT_OFFSET;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_PARTICLE_HEIGHT_OFFSET;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_SMALL_PARTICLE_HEIGHT_OFFSET;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_PARTICLE_SIZE;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_SMALL_PARTICLE_SIZE;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_SOUND_VOLUME;
    public static final ModConfigSpec.DoubleValue NERU_PHONE_SOUND_PITCH;

    public static final ModConfigSpec.DoubleValue MIKU_LEEK_PARTICLE_RIGHT_OFFSET;
    public static final ModConfigSpec.DoubleValue MIKU_LEEK_PARTICLE_HEIGHT_OFFSET;

    public static final ModConfigSpec.IntValue TETO_BREAD_PARTICLE_INTERVAL_TICKS;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_PARTICLE_HEIGHT_FACTOR;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_PARTICLE_FORWARD_OFFSET;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_PARTICLE_SPREAD;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_PARTICLE_SPEED;
    public static final ModConfigSpec.BooleanValue TETO_BREAD_CONSUME_REPULSION_ENABLED;
    public static final ModConfigSpec.BooleanValue TETO_BREAD_CONSUME_REPULSION_CROUCHING_ONLY;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_CONSUME_REPULSION_RADIUS;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_REPULSION_RIGHT_OFFSET;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_REPULSION_HEIGHT_OFFSET;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_REPULSION_HORIZONTAL_FORCE;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_REPULSION_VERTICAL_FORCE;
    public static final ModConfigSpec.BooleanValue TETO_BREAD_ATTACK_REPULSION_ENABLED;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_REPULSION_SOUND_VOLUME;
    public static final ModConfigSpec.DoubleValue TETO_BREAD_REPULSION_SOUND_PITCH;

    private CuteBuddiesConfig() {
    }

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // push opens a table named neru_phone and keys defined before the matching pop nest inside
        // it, which is why particle_right_offset can appear again under miku_leek without a clash.
        builder.push("neru_phone");
        // Range 1 to 72000 ticks: the default 80 is 4 seconds at 20 ticks per second, the upper
        // bound is one hour, and the minimum of 1 keeps zero out.
        NERU_PHONE_COOLDOWN_TICKS = builder
                .defineInRange("cooldown_ticks", 80, 1, 72000);
        NERU_PHONE_RING_DURATION_TICKS = builder
                .defineInRange("ring_duration_ticks", 40, 1, 72000);
        // The default of 27 is below the 40-tick ring duration, but the ranges alone do not keep
        // one below the other.
        NERU_PHONE_RING_TEXTURE_TICKS = builder
                .defineInRange("ring_texture_ticks", 27, 1, 72000);
        NERU_PHONE_PARROT_DANCE_ENABLED = builder
                .define("parrot_dance_enabled", true);
        NERU_PHONE_PARROT_DANCE_RADIUS = builder
                .defineInRange("parrot_dance_radius", 8.0D, 0.0D, 64.0D);
        // Offsets may be negative, down to -64, while sizes, radii and forces have floors of zero
        // or above.
        NERU_PHONE_PARTICLE_RIGHT_OFFSET = builder
                .defineInRange("particle_right_offset", 0.5D, -64.0D, 64.0D);
        NERU_PHONE_PARTICLE_HEIGHT_OFFSET = builder
                .defineInRange("particle_height_offset", 0.5D, -64.0D, 64.0D);
        NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET = builder
                .defineInRange("small_particle_right_offset", 0.15D, -64.0D, 64.0D);
        NERU_PHONE_SMALL_PARTICLE_HEIGHT_OFFSET = builder
                .defineInRange("small_particle_height_offset", 0.08D, -64.0D, 64.0D);
        // The 0.01 floor keeps particle size above zero.
        NERU_PHONE_PARTICLE_SIZE = builder
                .defineInRange("particle_size", 0.28D, 0.01D, 4.0D);
        NERU_PHONE_SMALL_PARTICLE_SIZE = builder
                .defineInRange("small_particle_size", 0.18D, 0.01D, 4.0D);
        // Volume and pitch each accept 0 to 4, with a default of 1.0.
        NERU_PHONE_SOUND_VOLUME = builder
                .defineInRange("sound_volume", 1.0D, 0.0D, 4.0D);
        NERU_PHONE_SOUND_PITCH = builder
                .defineInRange("sound_pitch", 1.0D, 0.0D, 4.0D);
        // Each pop closes the latest push; without it, the next section would nest inside this
        // one.
        builder.pop();

        builder.push("miku_leek");
        MIKU_LEEK_PARTICLE_RIGHT_OFFSET = builder
                .defineInRange("particle_right_offset", 0.5D, -64.0D, 64.0D);
        MIKU_LEEK_PARTICLE_HEIGHT_OFFSET = builder
                .defineInRange("particle_height_offset", 0.5D, -64.0D, 64.0D);
        builder.pop();

        builder.push("teto_bread");
        // Keys here are stored with eat_ or repulsion_ prefixes that the Java names drop, so
        // TETO_BREAD_PARTICLE_INTERVAL_TICKS appears in the file as eat_particle_interval_ticks.
        TETO_BREAD_PARTICLE_INTERVAL_TICKS = builder
                .defineInRange("eat_particle_interval_ticks", 4, 1, 72000);
        TETO_BREAD_PARTICLE_HEIGHT_FACTOR = builder
                .defineInRange("eat_particle_height_factor", 0.92D, -64.0D, 64.0D);
        TETO_BREAD_PARTICLE_FORWARD_OFFSET = builder
                .defineInRange("eat_particle_forward_offset", 0.2D, -64.0D, 64.0D);
        // Spread and speed, unlike the offsets above, cannot go below zero.
        TETO_BREAD_PARTICLE_SPREAD = builder
                .defineInRange("eat_particle_spread", 0.12D, 0.0D, 64.0D);
        TETO_BREAD_PARTICLE_SPEED = builder
                .defineInRange("eat_particle_speed", 0.02D, 0.0D, 64.0D);
        TETO_BREAD_CONSUME_REPULSION_ENABLED = builder
                .define("consume_repulsion_enabled", true);
        TETO_BREAD_CONSUME_REPULSION_CROUCHING_ONLY = builder
                .define("consume_repulsion_crouching_only", true);
        TETO_BREAD_CONSUME_REPULSION_RADIUS = builder
                .defineInRange("consume_repulsion_radius", 3.0D, 0.0D, 64.0D);
        TETO_BREAD_REPULSION_RIGHT_OFFSET = builder
                .defineInRange("repulsion_particle_right_offset", 0.35D, -64.0D, 64.0D);
        TETO_BREAD_REPULSION_HEIGHT_OFFSET = builder
                .defineInRange("repulsion_particle_height_offset", 0.35D, -64.0D, 64.0D);
        TETO_BREAD_REPULSION_HORIZONTAL_FORCE = builder
                .defineInRange("repulsion_horizontal_force", 0.8D, 0.0D, 64.0D);
        TETO_BREAD_REPULSION_VERTICAL_FORCE = builder
                .defineInRange("repulsion_vertical_force", 0.25D, 0.0D, 64.0D);
        TETO_BREAD_ATTACK_REPULSION_ENABLED = builder
                .define("attack_repulsion_enabled", true);
        TETO_BREAD_REPULSION_SOUND_VOLUME = builder
                .defineInRange("repulsion_sound_volume", 1.0D, 0.0D, 4.0D);
        TETO_BREAD_REPULSION_SOUND_PITCH = builder
                .defineInRange("repulsion_sound_pitch", 1.0D, 0.0D, 4.0D);
        builder.pop();

        // Built last, once every section is closed, so the spec holds all the entries defined
        // above.
        SPEC = builder.build();
    }
}
