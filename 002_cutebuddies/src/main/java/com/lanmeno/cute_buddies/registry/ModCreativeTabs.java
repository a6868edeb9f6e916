/*
 * Registers one creative inventory tab listing all of the mod's items; its icon and contents are
 * lambdas the game runs later, so ModItems is read only when the tab is drawn or filled.
 */
package com.lanmeno.cute_buddies.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;

public class ModCreativeTabs {

    /**
     * The title is a translation key resolved through the client's language files, and the icon
     * builds a new one-item TETO stack each time it is asked.
     */
    public static final RegistryEntry<net.minecraft.world.item.CreativeModeTab> CUTE_BUDDIES_TAB =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.CREATIVE_MODE_TAB, "cute_buddies",
                    () -> FabricItemGroup.builder()
                            .title(net.minecraft.network.chat.Component.translatable("itemGroup.cute_buddies"))
                            .icon(() -> new net.minecraft.world.item.ItemStack(ModItems.TETO.get()))
                            .displayItems((parameters, output) -> {
                                // Items appear in the tab in this accept order: the five plushes,
                                // then NERU_PHONE, TETO_BREAD and MIKU_LEEK, then ENCHIMENTO and
                                // the workbench.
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

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
