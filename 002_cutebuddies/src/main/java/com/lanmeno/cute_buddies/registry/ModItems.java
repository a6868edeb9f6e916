/*
 * Creates and registers the mod's ten items during class initialization, in field order: a block
 * item for each of the five plushes and for the workbench, a phone item, a food, a durable food
 * and a plain item with no behaviour of its own. Block items take their block from
 * ModBlocks.X.get() inside the factory, so ModBlocks initializes before the first of them is
 * built. Each block item reuses its block's path, which does not clash because items live in the
 * separate item registry.
 */
package com.lanmeno.cute_buddies.registry;

public class ModItems {

    /**
     * Default properties: stacks of up to 64 and common rarity.
     */
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.PinkyShellItem> TETO =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "teto",
                    () -> new com.lanmeno.cute_buddies.item.PinkyShellItem(
                            ModBlocks.TETO.get(),
                            new net.minecraft.world.item.Item.Properties()));
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.BlueIdolItem> MIKU =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "miku",
                    () -> new com.lanmeno.cute_buddies.item.BlueIdolItem(
                            ModBlocks.MIKU.get(),
                            new net.minecraft.world.item.Item.Properties()));
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.NeruItem> NERU =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "neru",
                    () -> new com.lanmeno.cute_buddies.item.NeruItem(
                            ModBlocks.NERU.get(),
                            new net.minecraft.world.item.Item.Properties()));
    /**
     * RARE rarity changes the colour of the item's name; AHKUN and SORA are the only two plush
     * items given it.
     */
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.AhkunItem> AHKUN =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "ahkun",
                    () -> new com.lanmeno.cute_buddies.item.AhkunItem(
                            ModBlocks.AHKUN.get(),
                            new net.minecraft.world.item.Item.Properties().rarity(net.minecraft.world.item.Rarity.RARE)));
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.SoraItem> SORA =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "sora",
                    () -> new com.lanmeno.cute_buddies.item.SoraItem(
                            ModBlocks.SORA.get(),
                            new net.minecraft.world.item.Item.Properties().rarity(net.minecraft.world.item.Rarity.RARE)));

    /**
     * Not tied to a block, so no block is passed to the item class.
     */
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.NeruPhoneItem> NERU_PHONE =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "neru_phone",
                    () -> new com.lanmeno.cute_buddies.item.NeruPhoneItem(
                            new net.minecraft.world.item.Item.Properties()));

    /**
     * The saturation modifier 7.5 / 7 is chosen so that nutrition times modifier comes out to
     * exactly 7.5: 7 × (7.5 / 7) = 7.5. The builder derives the saturation value from these two
     * numbers.
     */
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.TetoBreadItem> TETO_BREAD =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "teto_bread",
                    () -> new com.lanmeno.cute_buddies.item.TetoBreadItem(
                            new net.minecraft.world.item.Item.Properties()
                                    .food(new net.minecraft.world.food.FoodProperties.Builder()
                                            .nutrition(7)
                                            .saturationModifier(7.5F / 7.0F)
                                            .build())));
    /**
     * durability(300) gives the item a maximum damage of 300 and limits it to one per stack; the
     * food values give 4 × 0.75 = 3 for the same nutrition times modifier product.
     */
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.MikuLeekItem> MIKU_LEEK =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "miku_leek",
                    () -> new com.lanmeno.cute_buddies.item.MikuLeekItem(
                            new net.minecraft.world.item.Item.Properties()
                                    .durability(300)
                                    .food(new net.minecraft.world.food.FoodProperties.Builder()
                                            .nutrition(4)
                                            .saturationModifier(0.75f)
                                            .build())));
    /**
     * A plain Item with no custom class, so it has only default item behaviour.
     */
    public static final RegistryEntry<net.minecraft.world.item.Item> ENCHIMENTO =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "enchimento",
                    () -> new net.minecraft.world.item.Item(
                            new net.minecraft.world.item.Item.Properties()));

    /**
     * Typed as PlushieWorkbenchItem and built with the concrete workbench block from ModBlocks.
     */
    public static final RegistryEntry<com.lanmeno.cute_buddies.item.PlushieWorkbenchItem> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, "plushie_workbench",
                    () -> new com.lanmeno.cute_buddies.item.PlushieWorkbenchItem(
                            ModBlocks.PLUSHIE_WORKBENCH.get(),
                            new net.minecraft.world.item.Item.Properties()));

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
