// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerPlayer (plain; only what the mod and the launch call).
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private int containerCounter;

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

    // Builds the menu on the server and makes it the player's open menu.
    public OptionalInt openMenu(MenuProvider menuProvider) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerMenu = menu;
        return OptionalInt.of(menu.containerId);
    }

    // NeoForge's extension. The opening data for the client side has no receiver here, so it is written and reported.
    public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        OptionalInt opened = openMenu(menuProvider);
        if (opened.isPresent()) {
            RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
            extraDataWriter.accept(data);
            System.out.println("[menu] " + menuProvider.getDisplayName().getString() + " opened for " + getScoreboardName()
                    + " as container " + opened.getAsInt() + " with " + data.readableBytes() + " bytes of opening data");
        }
        return opened;
    }
}
