// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerPlayer (plain; only what the mod and the launch call).
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private int containerCounter;
    // The connection: the client's open menu with the same id takes in what the server's menu sends.
    private final ContainerSynchronizer containerSynchronizer = new ContainerSynchronizer() {
        @Override
        public void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack) {
            AbstractContainerMenu remote = clientMenu(menu);
            if (remote != null) {
                remote.setItem(slot, 0, stack);
            }
        }

        @Override
        public void sendDataChange(AbstractContainerMenu menu, int id, int value) {
            AbstractContainerMenu remote = clientMenu(menu);
            if (remote != null) {
                remote.setData(id, value);
            }
        }
    };

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
        this.server = level.getServer();
    }

    public MinecraftServer getServer() {
        return server;
    }

    // Each tick the open menu sends what changed (slots, data slots) to the client.
    @Override
    public void tick() {
        super.tick();
        if (containerMenu != null) {
            containerMenu.broadcastChanges();
        }
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    private boolean hasClient() {
        ClientPacketListener connection = Minecraft.getInstance().getConnection();
        return connection != null && connection.getServerPlayer() == this;
    }

    private AbstractContainerMenu clientMenu(AbstractContainerMenu menu) {
        AbstractContainerMenu open = hasClient() ? Minecraft.getInstance().player.containerMenu : null;
        return open != null && open.containerId == menu.containerId ? open : null;
    }

    // Builds the menu on the server and makes it the player's open menu.
    public OptionalInt openMenu(MenuProvider menuProvider) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        // A menu already open is replaced without being closed; Minecraft closes it first.
        containerMenu = menu;
        menu.setSynchronizer(containerSynchronizer);
        return OptionalInt.of(menu.containerId);
    }

    // NeoForge's extension: the opening data goes with the menu to the client, which builds its menu from it through
    // the menu type (IMenuTypeExtension) and opens the screen registered for the type.
    @SuppressWarnings("unchecked")
    public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        OptionalInt opened = openMenu(menuProvider);
        if (opened.isPresent()) {
            RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
            extraDataWriter.accept(data);
            if (!hasClient()) {
                System.out.println("[menu] " + menuProvider.getDisplayName().getString() + " opened for " + getScoreboardName()
                        + " as container " + opened.getAsInt() + " (no client connected)");
                return opened;
            }
            Minecraft minecraft = Minecraft.getInstance();
            MenuType<AbstractContainerMenu> type = (MenuType<AbstractContainerMenu>) containerMenu.getType();
            MenuScreens.create(type, type.create(opened.getAsInt(), minecraft.player.getInventory(), data), minecraft,
                    menuProvider.getDisplayName());
        }
        return opened;
    }
}
