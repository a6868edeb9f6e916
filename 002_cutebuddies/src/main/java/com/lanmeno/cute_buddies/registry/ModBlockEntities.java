package com.lanmeno.cute_buddies.registry;

import net.minecraft.class_2591;

public class ModBlockEntities {

    public static final RegistryEntry<class_2591<com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity>> TETO =
            FabricRegistrar.register(
                    net.minecraft.class_7923.field_41181,
                    "teto",
                    () -> class_2591.class_2592.method_20528(
                                    com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity::new,
                                    ModBlocks.TETO.get())
                            .method_11034(null)
            );
    public static final RegistryEntry<class_2591<com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity>> MIKU =
            FabricRegistrar.register(
                    net.minecraft.class_7923.field_41181,
                    "miku",
                    () -> class_2591.class_2592.method_20528(
                                    com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity::new,
                                    ModBlocks.MIKU.get())
                            .method_11034(null)
            );
    public static final RegistryEntry<class_2591<com.lanmeno.cute_buddies.block.entity.NeruBlockEntity>> NERU =
            FabricRegistrar.register(
                    net.minecraft.class_7923.field_41181,
                    "neru",
                    () -> class_2591.class_2592.method_20528(
                                    com.lanmeno.cute_buddies.block.entity.NeruBlockEntity::new,
                                    ModBlocks.NERU.get())
                            .method_11034(null)
            );
    public static final RegistryEntry<class_2591<com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity>> AHKUN =
            FabricRegistrar.register(
                    net.minecraft.class_7923.field_41181,
                    "ahkun",
                    () -> class_2591.class_2592.method_20528(
                                    com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity::new,
                                    ModBlocks.AHKUN.get())
                            .method_11034(null)
            );
    public static final RegistryEntry<class_2591<com.lanmeno.cute_buddies.block.entity.SoraBlockEntity>> SORA =
            FabricRegistrar.register(
                    net.minecraft.class_7923.field_41181,
                    "sora",
                    () -> class_2591.class_2592.method_20528(
                                    com.lanmeno.cute_buddies.block.entity.SoraBlockEntity::new,
                                    ModBlocks.SORA.get())
                            .method_11034(null)
            );
    public static final RegistryEntry<class_2591<com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity>> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(
                    net.minecraft.class_7923.field_41181,
                    "plushie_workbench",
                    () -> class_2591.class_2592.method_20528(
                                    com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity::new,
                                    ModBlocks.PLUSHIE_WORKBENCH.get())
                            .method_11034(null)
            );

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
