/*
 * Registers one block entity type for each plush block and for the workbench, binding each type to
 * the single block returned by the matching ModBlocks entry. All six registrations happen while
 * the class initializes, in field order, triggered by the first access such as the empty
 * register() call. Each factory calls ModBlocks.X.get(), so ModBlocks is initialized first if it
 * has not been, and its blocks are already registered by the time the types are built.
 */
package com.lanmeno.cute_buddies.registry;

import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Holds no instance state; its only effect is the registration done by the static field
 * initializers.
 */
public class ModBlockEntities {

    /**
     * The constructor reference is the factory the type uses to create new block entities, and the
     * listed block is the only one the type is valid for; build(null) supplies no data-fixer type.
     */
    public static final RegistryEntry<BlockEntityType<com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity>> TETO =
            FabricRegistrar.register(
                    net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    "teto",
                    () -> BlockEntityType.Builder.of(
                                    com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity::new,
                                    ModBlocks.TETO.get())
                            .build(null)
            );
    /**
     * Same pattern as TETO; the path "miku" can repeat the block's path because block entity types
     * live in their own registry.
     */
    public static final RegistryEntry<BlockEntityType<com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity>> MIKU =
            FabricRegistrar.register(
                    net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    "miku",
                    () -> BlockEntityType.Builder.of(
                                    com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity::new,
                                    ModBlocks.MIKU.get())
                            .build(null)
            );
    public static final RegistryEntry<BlockEntityType<com.lanmeno.cute_buddies.block.entity.NeruBlockEntity>> NERU =
            FabricRegistrar.register(
                    net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    "neru",
                    () -> BlockEntityType.Builder.of(
                                    com.lanmeno.cute_buddies.block.entity.NeruBlockEntity::new,
                                    ModBlocks.NERU.get())
                            .build(null)
            );
    public static final RegistryEntry<BlockEntityType<com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity>> AHKUN =
            FabricRegistrar.register(
                    net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    "ahkun",
                    () -> BlockEntityType.Builder.of(
                                    com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity::new,
                                    ModBlocks.AHKUN.get())
                            .build(null)
            );
    public static final RegistryEntry<BlockEntityType<com.lanmeno.cute_buddies.block.entity.SoraBlockEntity>> SORA =
            FabricRegistrar.register(
                    net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    "sora",
                    () -> BlockEntityType.Builder.of(
                                    com.lanmeno.cute_buddies.block.entity.SoraBlockEntity::new,
                                    ModBlocks.SORA.get())
                            .build(null)
            );
    /**
     * Same pattern again; ModBlocks.PLUSHIE_WORKBENCH is typed as the concrete workbench block
     * class, and get() passes it here unchanged.
     */
    public static final RegistryEntry<BlockEntityType<com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity>> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(
                    net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    "plushie_workbench",
                    () -> BlockEntityType.Builder.of(
                                    com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity::new,
                                    ModBlocks.PLUSHIE_WORKBENCH.get())
                            .build(null)
            );

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
