/*
 * Deferred register for the mod's blocks in the cute_buddies namespace. The five plush blocks
 * share the soft, wool-sounding properties built by plush. The workbench gets harder wooden
 * properties, and its light level follows LIT. The holders resolve only after register has
 * attached BLOCKS to the event bus and registration has run.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.block.AhkunBlock;
import com.lanmeno.cute_buddies.block.BlueIdolBlock;
import com.lanmeno.cute_buddies.block.NeruBlock;
import com.lanmeno.cute_buddies.block.PlushBlock;
import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.SoraBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "cute_buddies");

	public static final DeferredHolder<Block, Block> TETO = BLOCKS.register("teto", () -> new PlushBlock(plush(MapColor.COLOR_BROWN)));
	public static final DeferredHolder<Block, Block> MIKU = BLOCKS.register("miku", () -> new BlueIdolBlock(plush(MapColor.COLOR_LIGHT_BLUE)));
	public static final DeferredHolder<Block, Block> NERU = BLOCKS.register("neru", () -> new NeruBlock(plush(MapColor.COLOR_YELLOW)));
	public static final DeferredHolder<Block, Block> AHKUN = BLOCKS.register("ahkun", () -> new AhkunBlock(plush(MapColor.COLOR_LIGHT_BLUE)));
	public static final DeferredHolder<Block, Block> SORA = BLOCKS.register("sora", () -> new SoraBlock(plush(MapColor.COLOR_LIGHT_BLUE)));
	/**
	 * Typed as PlushieWorkbenchBlock, unlike the plush holders, so get() needs no cast. Light is
	 * read per state: 5 when LIT, 0 otherwise, so both halves glow together once a toggle sets LIT
	 * on each.
	 */
	public static final DeferredHolder<Block, PlushieWorkbenchBlock> PLUSHIE_WORKBENCH = BLOCKS.register("plushie_workbench", () -> new PlushieWorkbenchBlock(
		BlockBehaviour.Properties.of()
			.mapColor(MapColor.COLOR_LIGHT_BLUE)
			.strength(2.0F)
			.sound(SoundType.WOOD)
			.noOcclusion()
			.requiresCorrectToolForDrops()
			.lightLevel(state -> state.getValue(PlushieWorkbenchBlock.LIT) ? 5 : 0)));

	/**
	 * noOcclusion stops the block from hiding neighbouring faces, and strength 0.3 makes it break
	 * quickly.
	 */
	private static BlockBehaviour.Properties plush(MapColor color) {
		return BlockBehaviour.Properties.of().mapColor(color).strength(0.3F).sound(SoundType.WOOL).noOcclusion();
	}

	public static void register(IEventBus eventBus) {
		BLOCKS.register(eventBus);
	}
}
