package com.lanmeno.cute_buddies.registry;

public class ModItems {

    public static final RegistryEntry<com.lanmeno.cute_buddies.item.PinkyShellItem> TETO =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "teto",
                    () -> new com.lanmeno.cute_buddies.item.PinkyShellItem(
                            ModBlocks.TETO.get(),
                            new net.minecraft.class_1792.class_1793()));
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.BlueIdolItem> MIKU =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "miku",
                    () -> new com.lanmeno.cute_buddies.item.BlueIdolItem(
                            ModBlocks.MIKU.get(),
                            new net.minecraft.class_1792.class_1793()));
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.NeruItem> NERU =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "neru",
                    () -> new com.lanmeno.cute_buddies.item.NeruItem(
                            ModBlocks.NERU.get(),
                            new net.minecraft.class_1792.class_1793()));
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.AhkunItem> AHKUN =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "ahkun",
                    () -> new com.lanmeno.cute_buddies.item.AhkunItem(
                            ModBlocks.AHKUN.get(),
                            new net.minecraft.class_1792.class_1793().method_7894(net.minecraft.class_1814.field_8903)));
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.SoraItem> SORA =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "sora",
                    () -> new com.lanmeno.cute_buddies.item.SoraItem(
                            ModBlocks.SORA.get(),
                            new net.minecraft.class_1792.class_1793().method_7894(net.minecraft.class_1814.field_8903)));

    public static final RegistryEntry<com.lanmeno.cute_buddies.item.NeruPhoneItem> NERU_PHONE =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "neru_phone",
                    () -> new com.lanmeno.cute_buddies.item.NeruPhoneItem(
                            new net.minecraft.class_1792.class_1793()));

    public static final RegistryEntry<com.lanmeno.cute_buddies.item.TetoBreadItem> TETO_BREAD =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "teto_bread",
                    () -> new com.lanmeno.cute_buddies.item.TetoBreadItem(
                            new net.minecraft.class_1792.class_1793()
                                    .method_19265(new net.minecraft.class_4174.class_4175()
                                            .method_19238(7)
                                            .method_19237(1.0714285f)
                                            .method_19242())));
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.MikuLeekItem> MIKU_LEEK =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "miku_leek",
                    () -> new com.lanmeno.cute_buddies.item.MikuLeekItem(
                            new net.minecraft.class_1792.class_1793()
                                    .method_7895(300)
                                    .method_19265(new net.minecraft.class_4174.class_4175()
                                            .method_19238(4)
                                            .method_19237(0.75f)
                                            .method_19242())));
    public static final RegistryEntry<net.minecraft.class_1792> ENCHIMENTO =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "enchimento",
                    () -> new net.minecraft.class_1792(
                            new net.minecraft.class_1792.class_1793()));

    public static final RegistryEntry<com.lanmeno.cute_buddies.item.PlushieWorkbenchItem> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(net.minecraft.class_7923.field_41178, "plushie_workbench",
                    () -> new com.lanmeno.cute_buddies.item.PlushieWorkbenchItem(
                            ModBlocks.PLUSHIE_WORKBENCH.get(),
                            new net.minecraft.class_1792.class_1793()));

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
