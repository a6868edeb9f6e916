// Stand-in for Fabric API net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents (AFTER_TRANSLUCENT only).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

public final class WorldRenderEvents {
    public static final Event<AfterTranslucent> AFTER_TRANSLUCENT = EventFactory.createArrayBacked(AfterTranslucent.class,
            listeners -> context -> Arrays.stream(listeners).forEach(listener -> listener.afterTranslucent(context)));

    public interface AfterTranslucent {
        void afterTranslucent(WorldRenderContext context);
    }
}
