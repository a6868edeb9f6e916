// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.NeoForge (plain; the game event bus).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder()
            .classChecker(eventType -> {
                if (IModBusEvent.class.isAssignableFrom(eventType)) {
                    throw new IllegalArgumentException(eventType.getName() + " is a mod bus event, not a game bus event");
                }
            })
            .checkTypesOnDispatch()
            .build();

    private NeoForge() {
    }
}
