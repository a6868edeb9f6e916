/*
 * Plush block built on InteractivePlushBlock that gives the parent its codec, its block entity
 * type, and its place, break and interaction sounds.
 */
package com.lanmeno.cute_buddies.block;

import com.lanmeno.cute_buddies.block.entity.NeruBlockEntity;
import com.lanmeno.cute_buddies.registry.ModSounds;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class NeruBlock extends InteractivePlushBlock {
    /**
     * Built from Properties alone through simpleCodec, matching the one-argument constructor.
     */
    public static final MapCodec<NeruBlock> CODEC = simpleCodec(NeruBlock::new);

    public NeruBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets its own NeruBlockEntity, which carries the animation that
        // interactions trigger.
        return new NeruBlockEntity(pos, state);
    }

    @Override
    protected SoundEvent placementSound() {
        return ModSounds.NERU_PLACE.get();
    }

    @Override
    protected SoundEvent breakSound() {
        return ModSounds.NERU_BREAK.get();
    }

    @Override
    protected List<SoundEvent> interactionSounds() {
        // Two interaction sounds are supplied, and the parent class chooses between them.
        return List.of(ModSounds.NERU_INTERACT_ONE.get(), ModSounds.NERU_INTERACT_TWO.get());
    }
}
