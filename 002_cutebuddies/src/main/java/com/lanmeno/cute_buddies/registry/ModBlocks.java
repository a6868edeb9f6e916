/*
 * Creates and registers the mod's six blocks: five plush blocks with near identical soft, fragile
 * properties and a sturdier workbench whose light output follows its LIT state. Each field
 * initializer runs its factory at once, in textual order, when the class first initializes, for
 * example through the empty register() call. ModItems and ModBlockEntities read these entries
 * inside their own factories, and that first read triggers this class's initialization, so the
 * blocks exist before they are needed.
 */
package com.lanmeno.cute_buddies.registry;

/**
 * Holds no instance state; the public fields are the handles other registries and game code use to
 * reach the registered blocks.
 */
public class ModBlocks {

    /**
     * strength(0.3f) sets both break time and explosion resistance to 0.3, the wool sound type
     * gives cloth-like place and break noises, and noOcclusion marks the block as not hiding the
     * faces of its neighbours.
     */
    public static final RegistryEntry<net.minecraft.world.level.block.Block> TETO =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, "teto",
                    () -> new com.lanmeno.cute_buddies.block.PlushBlock(
                            net.minecraft.world.level.block.state.BlockBehaviour.Properties.of()
                                    .mapColor(net.minecraft.world.level.material.MapColor.COLOR_BROWN)
                                    .strength(0.3f)
                                    .sound(net.minecraft.world.level.block.SoundType.WOOL)
                                    .noOcclusion()));
    /**
     * Same properties as TETO except the map colour; MIKU, AHKUN, SORA and the workbench all use
     * light blue.
     */
    public static final RegistryEntry<net.minecraft.world.level.block.Block> MIKU =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, "miku",
                    () -> new com.lanmeno.cute_buddies.block.BlueIdolBlock(
                            net.minecraft.world.level.block.state.BlockBehaviour.Properties.of()
                                    .mapColor(net.minecraft.world.level.material.MapColor.COLOR_LIGHT_BLUE)
                                    .strength(0.3f)
                                    .sound(net.minecraft.world.level.block.SoundType.WOOL)
                                    .noOcclusion()));
    public static final RegistryEntry<net.minecraft.world.level.block.Block> NERU =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, "neru",
                    () -> new com.lanmeno.cute_buddies.block.NeruBlock(
                            net.minecraft.world.level.block.state.BlockBehaviour.Properties.of()
                                    .mapColor(net.minecraft.world.level.material.MapColor.COLOR_YELLOW)
                                    .strength(0.3f)
                                    .sound(net.minecraft.world.level.block.SoundType.WOOL)
                                    .noOcclusion()));
    /**
     * AHKUN and SORA repeat the plush properties; only the block class differs.
     */
    public static final RegistryEntry<net.minecraft.world.level.block.Block> AHKUN =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, "ahkun",
                    () -> new com.lanmeno.cute_buddies.block.AhkunBlock(
                            net.minecraft.world.level.block.state.BlockBehaviour.Properties.of()
                                    .mapColor(net.minecraft.world.level.material.MapColor.COLOR_LIGHT_BLUE)
                                    .strength(0.3f)
                                    .sound(net.minecraft.world.level.block.SoundType.WOOL)
                                    .noOcclusion()));
    public static final RegistryEntry<net.minecraft.world.level.block.Block> SORA =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, "sora",
                    () -> new com.lanmeno.cute_buddies.block.SoraBlock(
                            net.minecraft.world.level.block.state.BlockBehaviour.Properties.of()
                                    .mapColor(net.minecraft.world.level.material.MapColor.COLOR_LIGHT_BLUE)
                                    .strength(0.3f)
                                    .sound(net.minecraft.world.level.block.SoundType.WOOL)
                                    .noOcclusion()));

    /**
     * Typed as PlushieWorkbenchBlock rather than Block, so callers get the concrete class without
     * a cast. Strength 2.0 makes it far slower to break than the plushes' 0.3, and
     * requiresCorrectToolForDrops means breaking it with the wrong tool drops nothing. The light
     * function reads LIT from each state, giving level 5 when true and 0 when false, so the
     * block's states must carry that property or getValue throws.
     */
    public static final RegistryEntry<com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, "plushie_workbench",
                    () -> new com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock(
                            net.minecraft.world.level.block.state.BlockBehaviour.Properties.of()
                                    .mapColor(net.minecraft.world.level.material.MapColor.COLOR_LIGHT_BLUE)
                                    .strength(2.0f)
                                    .sound(net.minecraft.world.level.block.SoundType.WOOD)
                                    .noOcclusion()
                                    .requiresCorrectToolForDrops()
                                    .lightLevel(state -> state.getValue(
                                            com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock.LIT) ? 5 : 0)));

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
