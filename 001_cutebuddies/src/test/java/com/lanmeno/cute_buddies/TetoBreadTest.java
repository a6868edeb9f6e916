/*
 * Checks teto bread's effects in the shared game. Eating it over server ticks feeds the player and
 * prints crumb particles at the mouth. A repulsion then pushes nearby mobs, and hitting with the
 * bread pushes the target. Helpers spawn parrots on the line z 250 at a chosen x, run whole server
 * ticks, and count matching printed lines. The config values in CuteBuddiesConfig are static and
 * shared by all tests, so each test that changes one sets it back in a finally block.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.registry.ModItems;

import net.minecraft.server.StandInGame;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class TetoBreadTest {
    static final StandInGame GAME = TestGame.get();

    static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            // The supplier always answers true, so each server tick runs in full.
            GAME.server.tickServer(() -> true);
        }
    }

    /**
     * Matches plain substrings, not patterns, so the brackets in "[sound]" need no escaping here.
     */
    static long lines(String printed, String text) {
        return printed.lines().filter(line -> line.contains(text)).count();
    }

    /**
     * Parrots stand at y 64 and z 250, level with the eating spot (250, 64, 250). Their distance
     * is just x − 250: 2 blocks for x 252, 7 for x 257.
     */
    static Parrot parrot(double x) {
        Parrot parrot = new Parrot(EntityType.PARROT, GAME.level);
        parrot.setPos(x, 64, 250);
        GAME.level.addFreshEntity(parrot);
        return parrot;
    }

    /** The player at (250, 64, 250) eats the stack from the main hand to the end, as the server ticks it. */
    static String eat(ItemStack stack, boolean crouching) {
        var player = GAME.player;
        Vec3 was = player.position();
        ItemStack held = player.getMainHandItem();
        player.setPos(250, 64, 250);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Food level 10 leaves room for the bread's gain, which the first test sees as 10 becoming
        // 17.
        player.getFoodData().setFoodLevel(10);
        player.setShiftKeyDown(crouching);
        try {
            return Printed.during(() -> {
                player.gameMode.useItem(player, GAME.level, stack, InteractionHand.MAIN_HAND);
                // Runs 32 server ticks inside the capture. The particle count in the first test
                // divides these same 32 ticks by the configured interval.
                ticks(32);
            });
        } finally {
            player.setShiftKeyDown(false);
            // Crouching is released and one more tick runs outside the capture, before the held
            // item and position are restored.
            ticks(1);
            player.setItemInHand(InteractionHand.MAIN_HAND, held);
            player.setPos(was.x, was.y, was.z);
        }
    }

    @Test
    void eatingItCrouchingFeedsShowsCrumbsAtTheMouthAndPushesEveryoneNearAway() {
        Parrot near = parrot(252);
        Parrot far = parrot(257);
        try {
            String printed = eat(new ItemStack(ModItems.TETO_BREAD.get()), true);
            assertEquals(17, GAME.player.getFoodData().getFoodLevel());
            // Expects one crumb line per interval within the 32 ticks, using integer division. An
            // interval of 4 would give 8 lines. The pattern pins y at 65.65, which is 1.65 above
            // the player's feet at 64.
            assertEquals(32 / CuteBuddiesConfig.TETO_BREAD_PARTICLE_INTERVAL_TICKS.get(), printed.lines()
                    .filter(line -> line.matches("\\[particle] cute_buddies:teto_bread_eat at \\S+ 65\\.65.*")).count());
            // No vanilla minecraft:item particle lines appear while eating.
            assertEquals(0, lines(printed, "minecraft:item"));
            // One repulsion particle line and one repulsion sound line: the push happens once per
            // meal, not on every tick.
            assertEquals(1, lines(printed, "cute_buddies:teto_bread_repulsion at"));
            assertEquals(1, lines(printed, "[sound] cute_buddies:item.teto_bread.repulsion"));
            // The parrot 2 blocks away ends past x 253 and above its start height. The one 7
            // blocks away stays put, so the push reaches at least 2 blocks but not 7.
            assertTrue(near.getX() > 253 && near.getY() > 64);
            assertEquals(257, far.getX());
        } finally {
            near.discard();
            far.discard();
        }
    }

    @Test
    void repulsionNeedsCrouchingUnlessConfiguredAndCanBeSwitchedOff() {
        Parrot near = parrot(252);
        try {
            String printed = eat(new ItemStack(ModItems.TETO_BREAD.get()), false);
            // By default only a crouching eater repels, so a standing meal prints no repulsion
            // lines at all.
            assertEquals(0, lines(printed, "repulsion"));
            CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_ENABLED.set(false);
            eat(new ItemStack(ModItems.TETO_BREAD.get()), true);
            assertEquals(252, near.getX());
            CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_ENABLED.set(true);
            // With crouching-only switched off, a standing meal pushes the near parrot past x 253.
            CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_CROUCHING_ONLY.set(false);
            eat(new ItemStack(ModItems.TETO_BREAD.get()), false);
            assertTrue(near.getX() > 253);
        } finally {
            CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_ENABLED.set(true);
            CuteBuddiesConfig.TETO_BREAD_CONSUME_REPULSION_CROUCHING_ONLY.set(true);
            near.discard();
        }
    }

    @Test
    void hittingWithBreadPushesTheTargetAwayUnlessSwitchedOff() {
        var player = GAME.player;
        Vec3 was = player.position();
        ItemStack held = player.getMainHandItem();
        Parrot target = parrot(252);
        try {
            player.setPos(250, 64, 250);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TETO_BREAD.get()));
            // With the attack repulsion switched off, the hit only damages: health goes from 20 to
            // 19 and x stays at 252.
            CuteBuddiesConfig.TETO_BREAD_ATTACK_REPULSION_ENABLED.set(false);
            player.attack(target);
            // One server tick lets the target move by whatever velocity the hit gave it.
            ticks(1);
            assertEquals(252, target.getX());
            assertEquals(19, target.getHealth());
            CuteBuddiesConfig.TETO_BREAD_ATTACK_REPULSION_ENABLED.set(true);
            player.attack(target);
            ticks(1);
            assertTrue(target.getX() > 252.5);
            // The push does not change the damage: one more point, 18 left.
            assertEquals(18, target.getHealth());
        } finally {
            CuteBuddiesConfig.TETO_BREAD_ATTACK_REPULSION_ENABLED.set(true);
            player.setItemInHand(InteractionHand.MAIN_HAND, held);
            player.setPos(was.x, was.y, was.z);
            target.discard();
        }
    }
}
