package com.lanmeno.cute_buddies.effect;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** The players whose phones keep one parrot dancing; it dances while any is left. */
public final class DanceSourceTracker {
    /**
     * A set, so one player counted twice is still removed by a single call.
     */
    private final Set<UUID> sources = new HashSet<>();

    public void add(UUID source) {
        sources.add(source);
    }

    public void remove(UUID source) {
        sources.remove(source);
    }

    public boolean isActive() {
        return !sources.isEmpty();
    }
}
