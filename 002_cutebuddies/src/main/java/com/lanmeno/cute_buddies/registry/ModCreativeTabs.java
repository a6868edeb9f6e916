package com.lanmeno.cute_buddies.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;

public class ModCreativeTabs {

    public static final RegistryEntry<net.minecraft.class_1761> CUTE_BUDDIES_TAB =
            FabricRegistrar.register(net.minecraft.class_7923.field_44687, "cute_buddies",
                    () -> FabricItemGroup.builder()
                            .method_47321(net.minecraft.class_2561.method_43471("itemGroup.cute_buddies"))
                            .method_47320(() -> new net.minecraft.class_1799(ModItems.TETO.get()))
                            .method_47317((parameters, output) -> {
                                output.method_45421(ModItems.TETO.get());
                                output.method_45421(ModItems.MIKU.get());
                                output.method_45421(ModItems.NERU.get());
                                output.method_45421(ModItems.AHKUN.get());
                                output.method_45421(ModItems.SORA.get());
                                output.method_45421(ModItems.NERU_PHONE.get());
                                output.method_45421(ModItems.TETO_BREAD.get());
                                output.method_45421(ModItems.MIKU_LEEK.get());
                                output.method_45421(ModItems.ENCHIMENTO.get());
                                output.method_45421(ModItems.PLUSHIE_WORKBENCH.get());
                            })
                            .method_47324());

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
