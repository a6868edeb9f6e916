/*
 * Registers the workbench menu type and opens it for a player, sending the bench's block position
 * to the client so both sides build a PlushieWorkbenchMenu for the same position.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ModMenus {

    /**
     * ExtendedScreenHandlerType carries extra opening data; BlockPos.STREAM_CODEC encodes the
     * position on the server, and the lambda receives the decoded pos to build the client's menu
     * copy.
     */
    public static final RegistryEntry<MenuType<PlushieWorkbenchMenu>> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(
                    BuiltInRegistries.MENU,
                    "plushie_workbench",
                    () -> new ExtendedScreenHandlerType<>((syncId, inventory, pos) -> new PlushieWorkbenchMenu(syncId, inventory, pos), net.minecraft.core.BlockPos.STREAM_CODEC)
            );

    private static final Component WORKBENCH_TITLE = Component.translatable("container.cute_buddies.plushie_workbench");

    private ModMenus() {
    }

    // Opens the bench for its first half; the opening data is its position
    public static void openWorkbench(ServerPlayer player, BlockPos pos) {
        // Server side of the opening: getScreenOpeningData supplies the position to encode, and
        // createMenu builds the server menu from the same captured pos, ignoring the opener
        // argument.
        player.openMenu(new ExtendedScreenHandlerFactory<BlockPos>() {
            @Override
            public BlockPos getScreenOpeningData(ServerPlayer opener) {
                return pos;
            }

            @Override
            public Component getDisplayName() {
                // Shared translatable title, so every opened bench shows the same header.
                return WORKBENCH_TITLE;
            }

            @Override
            public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player opener) {
                return new PlushieWorkbenchMenu(containerId, inventory, pos);
            }
        });
    }

    public static void register() {
    }
}
