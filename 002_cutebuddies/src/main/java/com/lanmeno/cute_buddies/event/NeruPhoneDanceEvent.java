/*
 * Makes parrots near a player dance for a set number of ticks: start finds parrots within a
 * configured radius, starts each one's dance and records it in a shared list, and tick counts each
 * entry down and stops the dance when its time runs out. tick must be called every server tick or
 * dances never stop.
 */
package com.lanmeno.cute_buddies.event;

import com.lanmeno.cute_buddies.api.ParrotPhoneDanceAccess;
import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.player.Player;

public final class NeruPhoneDanceEvent {
    /**
     * Shared by every level; one entry per parrot for each start call, so a parrot caught by two
     * calls has two entries that stop it separately.
     */
    private static final List<PhoneDance> DANCES = new ArrayList<>();

    private NeruPhoneDanceEvent() {
    }

    public static void start(Player player, ServerLevel level, int ticks) {
        if (!CuteBuddiesConfig.NERU_PHONE_PARROT_DANCE_ENABLED.get()) {
            return;
        }

        double radius = CuteBuddiesConfig.NERU_PHONE_PARROT_DANCE_RADIUS.get();
        UUID musicianId = player.getUUID();
        // The box inflated by the radius narrows the search, and the filter keeps only parrots
        // within a true sphere, e.g. radius 8 keeps those within 64 squared distance.
        for (Parrot parrot : level.getEntitiesOfClass(
                Parrot.class,
                player.getBoundingBox().inflate(radius),
                parrot -> parrot.distanceToSqr(player) <= radius * radius
        )) {
            ((ParrotPhoneDanceAccess) parrot).cuteBuddiesStartPhoneDance(musicianId);
            DANCES.add(new PhoneDance(parrot, musicianId, ticks));
        }
    }

    // Called once per server tick by each loader's entry point
    public static void tick() {
        Iterator<PhoneDance> dances = DANCES.iterator();
        while (dances.hasNext()) {
            PhoneDance dance = dances.next();
            // The count is decremented before the check, so a dance of 1 tick ends on the first
            // tick, and 0 or less also ends on the first tick.
            if (--dance.remainingTicks <= 0) {
                ((ParrotPhoneDanceAccess) dance.parrot).cuteBuddiesStopPhoneDance(dance.musicianId);
                // Removing through the iterator lets entries leave the list while it is being
                // walked.
                dances.remove();
            }
        }
    }

    private static final class PhoneDance {
        private final Parrot parrot;
        private final UUID musicianId;
        private int remainingTicks;

        private PhoneDance(Parrot parrot, UUID musicianId, int remainingTicks) {
            this.parrot = parrot;
            this.musicianId = musicianId;
            this.remainingTicks = remainingTicks;
        }
    }
}
