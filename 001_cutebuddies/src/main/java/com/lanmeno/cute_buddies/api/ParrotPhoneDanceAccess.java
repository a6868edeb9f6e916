/*
 * Declares start and stop hooks, each keyed by a musician's UUID.
 */
package com.lanmeno.cute_buddies.api;

import java.util.UUID;

public interface ParrotPhoneDanceAccess {
    void cuteBuddiesStartPhoneDance(UUID musicianId);

    void cuteBuddiesStopPhoneDance(UUID musicianId);
}
