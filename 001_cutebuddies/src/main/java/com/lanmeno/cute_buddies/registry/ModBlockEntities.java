/*
 * Registers one block entity type for each plush block and one for the plushie workbench, and
 * binds each type to the single ModBlocks block that may host it. The deferred register creates
 * the types lazily when the block entity registry is filled. Because of that, the holders resolve
 * only after register has attached the register to the mod event bus.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity;
import com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity;
import com.lanmeno.cute_buddies.block.entity.NeruBlockEntity;
import com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.block.entity.SoraBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
	/**
	 * Every entry shares the cute_buddies namespace, so the paths below become ids such as
	 * cute_buddies:teto.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "cute_buddies");

	/**
	 * The builder lists ModBlocks.TETO as the only valid block, so a PinkyShellBlockEntity is
	 * accepted only on that block. Each holder below follows the same pattern with its own block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PinkyShellBlockEntity>> TETO =
		BLOCK_ENTITIES.register("teto", () -> BlockEntityType.Builder.of(PinkyShellBlockEntity::new, ModBlocks.TETO.get()).build(null));

	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlueIdolBlockEntity>> MIKU =
		BLOCK_ENTITIES.register("miku", () -> BlockEntityType.Builder.of(BlueIdolBlockEntity::new, ModBlocks.MIKU.get()).build(null));

	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NeruBlockEntity>> NERU =
		BLOCK_ENTITIES.register("neru", () -> BlockEntityType.Builder.of(NeruBlockEntity::new, ModBlocks.NERU.get()).build(null));

	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AhkunBlockEntity>> AHKUN =
		BLOCK_ENTITIES.register("ahkun", () -> BlockEntityType.Builder.of(AhkunBlockEntity::new, ModBlocks.AHKUN.get()).build(null));

	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SoraBlockEntity>> SORA =
		BLOCK_ENTITIES.register("sora", () -> BlockEntityType.Builder.of(SoraBlockEntity::new, ModBlocks.SORA.get()).build(null));

	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlushieWorkbenchBlockEntity>> PLUSHIE_WORKBENCH =
		BLOCK_ENTITIES.register("plushie_workbench", () -> BlockEntityType.Builder.of(PlushieWorkbenchBlockEntity::new, ModBlocks.PLUSHIE_WORKBENCH.get()).build(null));

	/**
	 * This must run once during mod setup with the mod event bus. Without it none of these types
	 * are registered, and calling get() on a holder fails.
	 */
	public static void register(IEventBus eventBus) {
		BLOCK_ENTITIES.register(eventBus);
	}
}
