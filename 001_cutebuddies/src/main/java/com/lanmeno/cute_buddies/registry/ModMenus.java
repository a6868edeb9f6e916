package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
	private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "cute_buddies");

	public static final DeferredHolder<MenuType<?>, MenuType<PlushieWorkbenchMenu>> PLUSHIE_WORKBENCH =
		MENUS.register("plushie_workbench", () -> IMenuTypeExtension.create(PlushieWorkbenchMenu::new));

	private ModMenus() {
	}

	public static void register(IEventBus eventBus) {
		MENUS.register(eventBus);
	}
}
