/*
 * Plush block on InteractivePlushBlock that pairs with PinkyShellBlockEntity. It supplies only its
 * codec, that entity, and its place, break and interaction sounds, and inherits the rest.
 */
package com.lanmeno.cute_buddies.block;

import com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity;
import com.lanmeno.cute_buddies.registry.ModSounds;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class PlushBlock extends InteractivePlushBlock {
    /**
     * simpleCodec works because the block needs nothing beyond its Properties to be rebuilt.
     */
    public static final MapCodec<PlushBlock> CODEC = simpleCodec(PlushBlock::new);

    public PlushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Spawns a PinkyShellBlockEntity, not an entity named after this class, so the two must
        // stay paired.
        return new PinkyShellBlockEntity(pos, state);
    }

    @Override
    protected SoundEvent placementSound() {
        return ModSounds.PINKY_SHELL_PLACE.get();
    }

    @Override
    protected SoundEvent breakSound() {
        return ModSounds.PINKY_SHELL_BREAK.get();
    }

    @Override
    protected List<SoundEvent> interactionSounds() {
        // Two interaction sounds are listed, and the parent class decides which one to play.
        return List.of(ModSounds.PINKY_SHELL_TETOO.get(), ModSounds.PINKY_SHELL_WORLD_OF_THE_DAY.get());
    }
}
