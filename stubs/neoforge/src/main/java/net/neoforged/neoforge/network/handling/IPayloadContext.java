// Stand-in for NeoForge 21.1 net.neoforged.neoforge.network.handling.IPayloadContext (plain; who received the payload).
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    // The receiving player: the local player for a payload sent to the client.
    Player player();
}
