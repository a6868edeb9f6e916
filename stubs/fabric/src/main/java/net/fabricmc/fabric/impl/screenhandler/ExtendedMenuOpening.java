// Stand-in for Fabric API's extended menu opening: the client builds its menu from the decoded opening data.
package net.fabricmc.fabric.impl.screenhandler;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.fabric.impl.networking.NetworkingImpl;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class ExtendedMenuOpening {
    // Called after the server menu with this id has become the player's open menu.
    @SuppressWarnings("unchecked")
    public static <D> void openOnClient(ServerPlayer player, ExtendedScreenHandlerFactory<D> factory, int containerId) {
        var type = (ExtendedScreenHandlerType<AbstractContainerMenu, D>) player.containerMenu.getType();
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
        type.getPacketCodec().encode(buffer, factory.getScreenOpeningData(player));
        if (!NetworkingImpl.isConnected(player)) {
            System.out.println("[menu] " + factory.getDisplayName().getString() + " opened for " + player.getScoreboardName()
                    + " as container " + containerId + " (no client connected)");
            return;
        }
        Minecraft minecraft = Minecraft.getInstance();
        // Builds the menu at once on the calling thread with the local player's inventory, where
        // Fabric API sends the opening data in the open-screen packet.
        AbstractContainerMenu menu = type.create(containerId, minecraft.player.getInventory(), type.getPacketCodec().decode(buffer));
        MenuScreens.create(type, menu, minecraft, factory.getDisplayName());
    }
}
