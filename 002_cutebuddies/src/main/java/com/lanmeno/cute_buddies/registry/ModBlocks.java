package com.lanmeno.cute_buddies.registry;

public class ModBlocks {

    public static final RegistryEntry<net.minecraft.class_2248> TETO =
            FabricRegistrar.register(net.minecraft.class_7923.field_41175, "teto",
                    () -> new com.lanmeno.cute_buddies.block.PlushBlock(
                            net.minecraft.class_4970.class_2251.method_9637()
                                    .method_31710(net.minecraft.class_3620.field_15977)
                                    .method_9632(0.3f)
                                    .method_9626(net.minecraft.class_2498.field_11543)
                                    .method_22488()));
    public static final RegistryEntry<net.minecraft.class_2248> MIKU =
            FabricRegistrar.register(net.minecraft.class_7923.field_41175, "miku",
                    () -> new com.lanmeno.cute_buddies.block.BlueIdolBlock(
                            net.minecraft.class_4970.class_2251.method_9637()
                                    .method_31710(net.minecraft.class_3620.field_16024)
                                    .method_9632(0.3f)
                                    .method_9626(net.minecraft.class_2498.field_11543)
                                    .method_22488()));
    public static final RegistryEntry<net.minecraft.class_2248> NERU =
            FabricRegistrar.register(net.minecraft.class_7923.field_41175, "neru",
                    () -> new com.lanmeno.cute_buddies.block.NeruBlock(
                            net.minecraft.class_4970.class_2251.method_9637()
                                    .method_31710(net.minecraft.class_3620.field_16010)
                                    .method_9632(0.3f)
                                    .method_9626(net.minecraft.class_2498.field_11543)
                                    .method_22488()));
    public static final RegistryEntry<net.minecraft.class_2248> AHKUN =
            FabricRegistrar.register(net.minecraft.class_7923.field_41175, "ahkun",
                    () -> new com.lanmeno.cute_buddies.block.AhkunBlock(
                            net.minecraft.class_4970.class_2251.method_9637()
                                    .method_31710(net.minecraft.class_3620.field_16024)
                                    .method_9632(0.3f)
                                    .method_9626(net.minecraft.class_2498.field_11543)
                                    .method_22488()));
    public static final RegistryEntry<net.minecraft.class_2248> SORA =
            FabricRegistrar.register(net.minecraft.class_7923.field_41175, "sora",
                    () -> new com.lanmeno.cute_buddies.block.SoraBlock(
                            net.minecraft.class_4970.class_2251.method_9637()
                                    .method_31710(net.minecraft.class_3620.field_16024)
                                    .method_9632(0.3f)
                                    .method_9626(net.minecraft.class_2498.field_11543)
                                    .method_22488()));

    public static final RegistryEntry<com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(net.minecraft.class_7923.field_41175, "plushie_workbench",
                    () -> new com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock(
                            net.minecraft.class_4970.class_2251.method_9637()
                                    .method_31710(net.minecraft.class_3620.field_16024)
                                    .method_9632(2.0f)
                                    .method_9626(net.minecraft.class_2498.field_11547)
                                    .method_22488()
                                    .method_29292()
                                    .method_9631(state -> state.method_11654(
                                            com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock.LIT) ? 5 : 0)));

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
