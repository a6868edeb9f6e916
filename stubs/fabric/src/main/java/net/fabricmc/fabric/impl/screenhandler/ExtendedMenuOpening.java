// Stand-in for Fabric API's extended menu opening: the opening data goes through the menu type's codec and the
// connected client builds its menu and screen from the decoded copy.
package net.fabricmc.fabric.impl.screenhandler;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class ExtendedMenuOpening {
    private ExtendedMenuOpening() {
    }

    // Called after the server menu with this id has become the player's open menu.
    @SuppressWarnings("unchecked")
    public static <D> void openOnClient(ServerPlayer player, ExtendedScreenHandlerFactory<D> factory, int containerId) {
        if (!(player.containerMenu.getType() instanceof ExtendedScreenHandlerType<?, ?> type)) {
            throw new IllegalStateException("Extended menu factory opened a menu whose type is not an ExtendedScreenHandlerType");
        }
        open(player, factory, (ExtendedScreenHandlerType<AbstractContainerMenu, D>) type, containerId);
    }

    private static <T extends AbstractContainerMenu, D> void open(ServerPlayer player, ExtendedScreenHandlerFactory<D> factory,
            ExtendedScreenHandlerType<T, D> type, int containerId) {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
        type.getPacketCodec().encode(buffer, factory.getScreenOpeningData(player));
        Minecraft minecraft = Minecraft.getInstance();
        ClientPacketListener connection = minecraft.getConnection();
        if (connection == null || connection.getServerPlayer() != player) {
            System.out.println("[menu] " + factory.getDisplayName().getString() + " opened for " + player.getScoreboardName()
                    + " as container " + containerId + " with " + buffer.readableBytes() + " bytes of opening data (no client connected)");
            return;
        }
        D data = type.getPacketCodec().decode(buffer);
        T menu = type.create(containerId, minecraft.player.getInventory(), data);
        MenuScreens.create(type, menu, minecraft, factory.getDisplayName());
    }
}
