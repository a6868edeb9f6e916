// Stand-in for NeoForge 21.1 net.neoforged.neoforge.event.tick.ServerTickEvent (game bus; posted around each server tick).
package net.neoforged.neoforge.event.tick;

import net.neoforged.bus.api.Event;

public abstract class ServerTickEvent extends Event {
    protected ServerTickEvent() {
    }

    // Posted after the server has ticked its levels.
    public static class Post extends ServerTickEvent {
        public Post() {
        }
    }
}
