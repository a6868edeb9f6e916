/*
 * Plush block extending InteractivePlushBlock that provides its codec, its block entity, and its
 * placement, break and interaction sounds. Behaviour is otherwise inherited.
 */
package com.lanmeno.cute_buddies.block;

import com.lanmeno.cute_buddies.block.entity.SoraBlockEntity;
import com.lanmeno.cute_buddies.registry.ModSounds;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class SoraBlock extends InteractivePlushBlock {
    /**
     * simpleCodec rebuilds the block from Properties only, in line with the constructor.
     */
    public static final MapCodec<SoraBlock> CODEC = simpleCodec(SoraBlock::new);

    public SoraBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets its own SoraBlockEntity, which holds its animation state.
        return new SoraBlockEntity(pos, state);
    }

    @Override
    protected SoundEvent placementSound() {
        return ModSounds.SORA_PLACE.get();
    }

    @Override
    protected SoundEvent breakSound() {
        return ModSounds.SORA_BREAK.get();
    }

    @Override
    protected List<SoundEvent> interactionSounds() {
        // Three interaction sounds are supplied, and the parent class picks which one plays.
        return List.of(ModSounds.SORA_INTERACT_ONE.get(), ModSounds.SORA_INTERACT_TWO.get(), ModSounds.SORA_INTERACT_THREE.get());
    }
}
