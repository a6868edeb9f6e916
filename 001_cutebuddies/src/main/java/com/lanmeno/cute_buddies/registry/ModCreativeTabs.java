/*
 * Registers the mod's single creative tab, which takes its title from a translation key and uses
 * the TETO item as its icon.
 */
package com.lanmeno.cute_buddies.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
	public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
		DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "cute_buddies");

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CUTE_BUDDIES_TAB = CREATIVE_TABS.register("cute_buddies", () -> CreativeModeTab.builder()
		.title(Component.translatable("itemGroup.cute_buddies"))
		.icon(() -> new ItemStack(ModItems.TETO.get()))
		.displayItems((parameters, output) -> {
			// Items appear in the tab in this order, and each item added here must already be
			// registered in ModItems.
			output.accept(ModItems.TETO.get());
			output.accept(ModItems.MIKU.get());
			output.accept(ModItems.NERU.get());
			output.accept(ModItems.AHKUN.get());
			output.accept(ModItems.SORA.get());
			output.accept(ModItems.NERU_PHONE.get());
			output.accept(ModItems.TETO_BREAD.get());
			output.accept(ModItems.MIKU_LEEK.get());
			output.accept(ModItems.ENCHIMENTO.get());
			output.accept(ModItems.PLUSHIE_WORKBENCH.get());
		})
		.build());

	public static void register(IEventBus eventBus) {
		CREATIVE_TABS.register(eventBus);
	}
}
