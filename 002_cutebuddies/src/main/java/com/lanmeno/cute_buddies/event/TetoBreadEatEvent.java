/*
 * Server-side effects for two edible items. While one is being used, `using` now and then spawns
 * an eating particle just in front of the user's face. When teto bread is finished, `consumed`
 * plays a repulsion particle and sound and shoves nearby live entities away, and
 * `attackedWithBread` gives the same shove to one target. Both shoves go through `pushAway`, and
 * every tunable number is read from CuteBuddiesConfig at call time.
 */
package com.lanmeno.cute_buddies.event;

import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModParticles;
import com.lanmeno.cute_buddies.registry.ModSounds;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;

public final class TetoBreadEatEvent {
    private TetoBreadEatEvent() {
    }

    public static void using(ItemStack stack, LivingEntity entity) {
        boolean tetoBread = stack.is(ModItems.TETO_BREAD.get());
        boolean mikuLeek = stack.is(ModItems.MIKU_LEEK.get());
        // Returns for any other item, on the client, or on ticks that are not a multiple of the
        // interval; with an interval of 4, particles appear on ticks 0, 4, 8 and so on of the
        // entity's life.
        if (!tetoBread && !mikuLeek
                || !(entity.level() instanceof ServerLevel level)
                || entity.tickCount % CuteBuddiesConfig.TETO_BREAD_PARTICLE_INTERVAL_TICKS.get() != 0) {
            return;
        }

        // Yaw turns into the facing direction (-sin, cos) on X/Z; at yaw 0 with an offset of 0.5
        // the point sits 0.5 blocks toward +Z, raised by the entity's height times the factor.
        double angle = Math.toRadians(entity.getYRot());
        double forwardOffset = CuteBuddiesConfig.TETO_BREAD_PARTICLE_FORWARD_OFFSET.get();

        Vec3 mouthPos = entity.position().add(
                -Math.sin(angle) * forwardOffset,
                entity.getBbHeight() * CuteBuddiesConfig.TETO_BREAD_PARTICLE_HEIGHT_FACTOR.get(),
                Math.cos(angle) * forwardOffset
        );
        // The leek shares this path and these config values and differs only in particle type.
        SimpleParticleType particle = tetoBread ? ModParticles.TETO_BREAD_EAT.get() : ModParticles.MIKU_LEEK_EAT.get();
        level.sendParticles(
                particle,
                mouthPos.x, mouthPos.y, mouthPos.z,
                1,
                CuteBuddiesConfig.TETO_BREAD_PARTICLE_SPREAD.get(),
                CuteBuddiesConfig.TETO_BREAD_PARTICLE_SPREAD.get(),
                CuteBuddiesConfig.TETO_BREAD_PARTICLE_SPREAD.get(),
                CuteBuddiesConfig.TETO_BREAD_PARTICLE_SPEED.get()
        );
    }

    public static void consumed(ItemStack stack, LivingEntity entity) {
        // The crouch test binds tighter than the ORs, so crouching is required only when the
        // crouching-only option is on.
        if (!stack.is(ModItems.TETO_BREAD.get())
                || !CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_ENABLED.get()
                || CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_CROUCHING_ONLY.get() && !entity.isCrouching()
                || !(entity.level() instanceof ServerLevel level)) {
            return;
        }

        double angle = Math.toRadians(entity.getYRot());
        // (-cos, -sin) of the yaw is perpendicular to facing and points to the entity's right; at
        // yaw 0 it gives -X times the offset.
        double rightX = -Math.cos(angle) * CuteBuddiesConfig.TETO_BREAD_REPULSION_RIGHT_OFFSET.get();
        double rightZ = -Math.sin(angle) * CuteBuddiesConfig.TETO_BREAD_REPULSION_RIGHT_OFFSET.get();
        Vec3 pos = entity.position().add(
                rightX,
                entity.getBbHeight() + CuteBuddiesConfig.TETO_BREAD_REPULSION_HEIGHT_OFFSET.get(),
                rightZ
        );
        level.sendParticles(ModParticles.TETO_BREAD_REPULSION.get(), pos.x, pos.y, pos.z,
                1, 0.0, 0.0, 0.0, 0.0);
        // A null player sends the sound to everyone in range, including the eater.
        level.playSound(
                null,
                entity.blockPosition(),
                ModSounds.TETO_BREAD_REPULSION.get(),
                SoundSource.PLAYERS,
                CuteBuddiesConfig.TETO_BREAD_REPULSION_SOUND_VOLUME.get().floatValue(),
                CuteBuddiesConfig.TETO_BREAD_REPULSION_SOUND_PITCH.get().floatValue()
        );

        // The search box is the eater's box grown by the radius on every side; any entity type
        // qualifies, minus the eater and dead entities.
        for (Entity target : level.getEntitiesOfClass(
                Entity.class,
                entity.getBoundingBox().inflate(CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_RADIUS.get()),
                target -> target != entity && target.isAlive()
        )) {
            pushAway(entity, target);
        }
    }

    /**
     * The attacker's main-hand item decides whether the hit counts.
     */
    public static void attackedWithBread(LivingEntity attacker, Entity target) {
        if (!(attacker.level() instanceof ServerLevel)
                || !CuteBuddiesConfig.TETO_BREAD_ATTACK_REPULSION_ENABLED.get()
                || !attacker.getMainHandItem().is(ModItems.TETO_BREAD.get())
                || !target.isAlive()) {
            return;
        }

        pushAway(attacker, target);
    }

    private static void pushAway(Entity source, Entity target) {
        Vec3 away = target.position().subtract(source.position());
        double horizontalDistance = Math.sqrt(away.x * away.x + away.z * away.z);
        // When both stand at almost the same X/Z the direction is undefined and dividing by a
        // near-zero distance would give a huge push, so nothing happens.
        if (horizontalDistance < 0.001) {
            return;
        }

        // Normalising gives a unit direction: an offset of (3, 4) has distance 5 and pushes (0.6,
        // 0.8) times the horizontal force, however far the target is.
        target.push(
                away.x / horizontalDistance * CuteBuddiesConfig.TETO_BREAD_REPULSION_HORIZONTAL_FORCE.get(),
                CuteBuddiesConfig.TETO_BREAD_REPULSION_VERTICAL_FORCE.get(),
                away.z / horizontalDistance * CuteBuddiesConfig.TETO_BREAD_REPULSION_HORIZONTAL_FORCE.get()
        );
        // Flags the velocity change so the server sends it to clients; without it a pushed player
        // may not feel the shove.
        target.hurtMarked = true;
    }
}
