// Stand-in for NeoForge 21.1 net.neoforged.neoforge.event.tick.ServerTickEvent (game bus).
package net.neoforged.neoforge.event.tick;

import net.neoforged.bus.api.Event;

public abstract class ServerTickEvent extends Event {
    public static class Post extends ServerTickEvent {
    }
}
