package com.lanmeno.cute_buddies.event;

import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModParticles;
import com.lanmeno.cute_buddies.registry.ModSounds;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public final class TetoBreadEatEvent {
    private TetoBreadEatEvent() {
    }

    public static void using(class_1799 stack, class_1309 entity) {
        boolean tetoBread = stack.method_31574(ModItems.TETO_BREAD.get());
        boolean mikuLeek = stack.method_31574(ModItems.MIKU_LEEK.get());
        if (!tetoBread && !mikuLeek
                || !(entity.method_37908() instanceof class_3218 level)
                || entity.field_6012 % CuteBuddiesConfig.TETO_BREAD_PARTICLE_INTERVAL_TICKS.get() != 0) {
            return;
        }

        double angle = Math.toRadians(entity.method_36454());
        double forwardOffset = CuteBuddiesConfig.TETO_BREAD_PARTICLE_FORWARD_OFFSET.get();

        class_243 mouthPos = entity.method_19538().method_1031(
                -Math.sin(angle) * forwardOffset,
                entity.method_17682() * CuteBuddiesConfig.TETO_BREAD_PARTICLE_HEIGHT_FACTOR.get(),
                Math.cos(angle) * forwardOffset
        );
        class_2400 particle = tetoBread ? ModParticles.TETO_BREAD_EAT.get() : ModParticles.MIKU_LEEK_EAT.get();
        level.method_14199(
                particle,
                mouthPos.field_1352, mouthPos.field_1351, mouthPos.field_1350,
                1,
                CuteBuddiesConfig.TETO_BREAD_PARTICLE_SPREAD.get(),
                CuteBuddiesConfig.TETO_BREAD_PARTICLE_SPREAD.get(),
                CuteBuddiesConfig.TETO_BREAD_PARTICLE_SPREAD.get(),
                CuteBuddiesConfig.TETO_BREAD_PARTICLE_SPEED.get()
        );
    }

    public static void consumed(class_1799 stack, class_1309 entity) {
        if (!stack.method_31574(ModItems.TETO_BREAD.get())
                || !CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_ENABLED.get()
                || CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_CROUCHING_ONLY.get() && !entity.method_18276()
                || !(entity.method_37908() instanceof class_3218 level)) {
            return;
        }

        double angle = Math.toRadians(entity.method_36454());
        double rightX = -Math.cos(angle) * CuteBuddiesConfig.TETO_BREAD_REPULSION_RIGHT_OFFSET.get();
        double rightZ = -Math.sin(angle) * CuteBuddiesConfig.TETO_BREAD_REPULSION_RIGHT_OFFSET.get();
        class_243 pos = entity.method_19538().method_1031(
                rightX,
                entity.method_17682() + CuteBuddiesConfig.TETO_BREAD_REPULSION_HEIGHT_OFFSET.get(),
                rightZ
        );
        level.method_14199(ModParticles.TETO_BREAD_REPULSION.get(), pos.field_1352, pos.field_1351, pos.field_1350,
                1, 0.0, 0.0, 0.0, 0.0);
        level.method_8396(
                null,
                entity.method_24515(),
                ModSounds.TETO_BREAD_REPULSION.get(),
                class_3419.field_15248,
                CuteBuddiesConfig.TETO_BREAD_REPULSION_SOUND_VOLUME.get().floatValue(),
                CuteBuddiesConfig.TETO_BREAD_REPULSION_SOUND_PITCH.get().floatValue()
        );

        for (class_1297 target : level.method_8390(
                class_1297.class,
                entity.method_5829().method_1014(CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_RADIUS.get()),
                target -> target != entity && target.method_5805()
        )) {
            pushAway(entity, target);
        }
    }

    public static void attackedWithBread(class_1309 attacker, class_1297 target) {
        if (!(attacker.method_37908() instanceof class_3218)
                || !CuteBuddiesConfig.TETO_BREAD_ATTACK_REPULSION_ENABLED.get()
                || !attacker.method_6047().method_31574(ModItems.TETO_BREAD.get())
                || !target.method_5805()) {
            return;
        }

        pushAway(attacker, target);
    }

    private static void pushAway(class_1297 source, class_1297 target) {
        class_243 away = target.method_19538().method_1020(source.method_19538());
        double horizontalDistance = Math.sqrt(away.field_1352 * away.field_1352 + away.field_1350 * away.field_1350);
        if (horizontalDistance < 0.001) {
            return;
        }

        target.method_5762(
                away.field_1352 / horizontalDistance * CuteBuddiesConfig.TETO_BREAD_REPULSION_HORIZONTAL_FORCE.get(),
                CuteBuddiesConfig.TETO_BREAD_REPULSION_VERTICAL_FORCE.get(),
                away.field_1350 / horizontalDistance * CuteBuddiesConfig.TETO_BREAD_REPULSION_HORIZONTAL_FORCE.get()
        );
        target.field_6037 = true;
    }
}
