/*
 * Registers the plushie workbench menu type and provides a helper that opens the menu for a server
 * player at a block position. The server builds its menu directly from the position. The client
 * gets the same position through extra data written into the open-menu buffer.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
	private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "cute_buddies");

	/**
	 * IMenuTypeExtension.create makes the client-side factory receive that extra-data buffer, so
	 * the client's menu is built from what openWorkbench writes.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<PlushieWorkbenchMenu>> PLUSHIE_WORKBENCH =
		MENUS.register("plushie_workbench", () -> IMenuTypeExtension.create(PlushieWorkbenchMenu::new));

	/**
	 * Created once and reused every time the workbench is opened.
	 */
	private static final Component WORKBENCH_TITLE = Component.translatable("container.cute_buddies.plushie_workbench");

	private ModMenus() {
	}

	/* Opens the bench for its first half; the client reads the position back from the buffer. */
	public static void openWorkbench(ServerPlayer player, BlockPos pos) {
		player.openMenu(new SimpleMenuProvider(
			(containerId, inventory, opener) -> new PlushieWorkbenchMenu(containerId, inventory, pos), WORKBENCH_TITLE),
			buffer -> buffer.writeBlockPos(pos));
	}

	public static void register(IEventBus eventBus) {
		MENUS.register(eventBus);
	}
}
