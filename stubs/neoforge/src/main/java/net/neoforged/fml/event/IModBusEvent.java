// Stand-in for NeoForge 21.1 (FML) net.neoforged.fml.event.IModBusEvent (plain).
package net.neoforged.fml.event;

public interface IModBusEvent {
}
