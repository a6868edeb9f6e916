/*
 * Tests the Neru phone against the shared game and the live config. The first test rings the phone
 * from the client at a fixed spot and follows the sound, particles, animation, ringing flag,
 * parrot dancing and cooldown tick by tick. It then checks that the phone closes when it is no
 * longer selected or lies dropped. The second test rings phones from two players in turn to show
 * that a parrot keeps dancing until the last ring ends, and that turning dancing off in the config
 * stops it. Both tests restore the player, entities and config they changed.
 */
package com.lanmeno.cute_buddies;

import static com.lanmeno.cute_buddies.config.CuteBuddiesConfig.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmeno.cute_buddies.item.NeruPhoneItem;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModSounds;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.StandInGame;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animation.RawAnimation;

class NeruPhoneTest {
    private static final StandInGame GAME = TestGame.get();
    private static final NeruPhoneItem PHONE = (NeruPhoneItem) ModItems.NERU_PHONE.get();

    /**
     * Spawns a parrot on the line y = 64, z = 150, so x alone sets its distance from the ringing
     * spot at (150, 64, 150).
     */
    private static Parrot parrot(double x) {
        Parrot parrot = new Parrot(EntityType.PARROT, GAME.level);
        parrot.setPos(x, 64, 150);
        GAME.level.addFreshEntity(parrot);
        return parrot;
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            GAME.server.tickServer(() -> true);
        }
    }

    /**
     * Reads the phone controller for this stack's GeckoLib id, so each stack's current animation
     * is checked separately.
     */
    private static RawAnimation animation(ItemStack stack) {
        return PHONE.getAnimatableInstanceCache().getManagerForId(GeoItem.getId(stack)).getAnimationControllers()
                .get(NeruPhoneItem.CONTROLLER).getCurrentRawAnimation();
    }

    private static boolean ringing(ItemStack stack) {
        return stack.get(DataComponents.CUSTOM_DATA).copyTag().getBoolean(NeruPhoneItem.RINGING);
    }

    // A phone rung by a new player standing at (150, 64, 150).
    private static void ring(String name) {
        ServerPlayer player = new ServerPlayer(GAME.level, name);
        player.setPos(150, 64, 150);
        player.setItemInHand(MAIN_HAND, new ItemStack(PHONE));
        // A fresh player each call, so no earlier cooldown can block the ring.
        assertTrue(player.gameMode.useItem(player, GAME.level, player.getMainHandItem(), MAIN_HAND).consumesAction());
    }

    @Test
    void usingThePhoneRingsItAndMakesTheParrotsAroundDanceForTheRing() {
        ServerPlayer player = GAME.player;
        LocalPlayer client = GAME.minecraft.player;
        // Waits out any cooldown left by earlier tests on both sides, since a cooling phone would
        // not ring.
        while (player.getCooldowns().isOnCooldown(PHONE) || client.getCooldowns().isOnCooldown(PHONE)) {
            tick(1);
            GAME.minecraft.tick();
        }
        Vec3 at = player.position();
        Vec3 clientAt = client.position();
        float yRot = player.getYRot();
        int selected = player.getInventory().selected;
        ItemStack held = player.getMainHandItem();
        ItemStack clientHeld = client.getMainHandItem();
        ItemStack stack = new ItemStack(PHONE);
        // With the 8.0 default dance radius seen in ConfigTest, the parrot at 157.9 is 7.9 away
        // and inside, and the one at 158.2 is 8.2 away and outside.
        Parrot near = parrot(157.9);
        Parrot outside = parrot(158.2);
        // Created now but added to the level only at the end, to check that a dropped phone
        // closes.
        ItemEntity dropped = new ItemEntity(GAME.level, 150, 64, 150, stack);
        player.setPos(150, 64, 150);
        player.setYRot(0);
        client.setPos(150, 64, 150);
        player.setItemInHand(MAIN_HAND, stack);
        client.setItemInHand(MAIN_HAND, new ItemStack(PHONE));
        try {
            // The use goes through the client game mode, and Printed.during captures what both
            // sides print meanwhile.
            String out = Printed.during(() -> assertTrue(GAME.minecraft.gameMode.useItem(client, MAIN_HAND).consumesAction()));
            String ring = "[sound] " + ModSounds.NERU_PHONE_RING.get().getLocation() + " at 150.0 64.0 150.0";
            assertEquals(2, out.split(Pattern.quote(ring), -1).length - 1, out); // sent by the server, and the client's own bound to its player
            // Particles are placed from the top of the player's box, shifted along x by the
            // configured offsets; with yaw 0 the player faces +z, so its right side is toward
            // lower x.
            double top = player.getY() + player.getBbHeight();
            assertTrue(out.contains("[particle] cute_buddies:neru_phone_use at " + (150 - NERU_PHONE_PARTICLE_RIGHT_OFFSET.get())
                    + " " + (top + NERU_PHONE_PARTICLE_HEIGHT_OFFSET.get()) + " 150.0 count 1"), out);
            assertTrue(out.contains("[particle] cute_buddies:neru_phone_use_small at " + (150 - NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET.get())
                    + " " + (top + NERU_PHONE_SMALL_PARTICLE_HEIGHT_OFFSET.get()) + " 150.0 count 1"), out);
            assertEquals(NeruPhoneItem.RING_ANIMATION, animation(stack));
            assertTrue(ringing(stack));
            // A second use while ringing fails and prints nothing.
            assertEquals("", Printed.during(() -> assertEquals(InteractionResult.FAIL, stack.use(GAME.level, player, MAIN_HAND).getResult())));

            // Tick by tick through the cooldown: the ringing flag holds while tick <
            // RING_TEXTURE_TICKS, the near parrot dances while tick <= RING_DURATION_TICKS, and
            // the cooldown clears on its final tick.
            for (int tick = 1; tick <= NERU_PHONE_COOLDOWN_TICKS.get(); tick++) {
                tick(1);
                assertEquals(tick < NERU_PHONE_RING_TEXTURE_TICKS.get(), ringing(stack));
                assertEquals(tick <= NERU_PHONE_RING_DURATION_TICKS.get(), near.isPartyParrot());
                assertFalse(outside.isPartyParrot());
                assertEquals(tick < NERU_PHONE_COOLDOWN_TICKS.get(), player.getCooldowns().isOnCooldown(PHONE));
            }
            assertEquals(NeruPhoneItem.OPEN_ANIMATION, animation(stack));
            // Selecting another hotbar slot closes the phone on the next tick, and selecting it
            // again reopens it; (selected + 1) % 9 wraps slot 8 to slot 0.
            player.getInventory().selected = (selected + 1) % 9;
            tick(1);
            assertEquals(NeruPhoneItem.CLOSED_ANIMATION, animation(stack));
            player.getInventory().selected = selected;
            tick(1);
            assertEquals(NeruPhoneItem.OPEN_ANIMATION, animation(stack));
            player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
            // With the hand emptied, the dropped phone is ticked only through ItemEntityMixin, and
            // it closes.
            GAME.level.addFreshEntity(dropped);
            tick(1);
            assertEquals(NeruPhoneItem.CLOSED_ANIMATION, animation(stack));
        } finally {
            dropped.discard();
            near.discard();
            outside.discard();
            player.getInventory().selected = selected;
            player.setItemInHand(MAIN_HAND, held);
            client.setItemInHand(MAIN_HAND, clientHeld);
            player.setPos(at.x, at.y, at.z);
            player.setYRot(yRot);
            client.setPos(clientAt.x, clientAt.y, clientAt.z);
        }
    }

    @Test
    void aParrotDancesUntilTheLastPhoneStopsAndNotWhileDancingIsOff() throws Exception {
        Parrot parrot = parrot(152);
        Path off = Path.of("target/neru-phone-off.toml");
        try {
            // With the default ring duration of 40, half is 20: A rings at tick 0 and B at tick
            // 20. After 21 more ticks A is at 41 and stopped while B is at 21. After 20 more ticks
            // B is at 41 as well, so the parrot stops.
            int half = NERU_PHONE_RING_DURATION_TICKS.get() / 2;
            ring("PhoneA");
            tick(half);
            ring("PhoneB");
            tick(NERU_PHONE_RING_DURATION_TICKS.get() - half + 1);
            assertTrue(parrot.isPartyParrot()); // A stopped, B still rings
            tick(half);
            assertFalse(parrot.isPartyParrot());

            Files.writeString(off, "[neru_phone]\nparrot_dance_enabled = false\n");
            // Loads this file into the live config before the third ring.
            SPEC.load(off);
            ring("PhoneC");
            tick(1);
            assertFalse(parrot.isPartyParrot());
        } finally {
            // Reloads the run's own config file so later tests ring and dance with it again.
            SPEC.load(Path.of("target/test-run/config/cute_buddies-common.toml"));
            parrot.discard();
        }
    }
}
