/*
 * Plush block built on InteractivePlushBlock that supplies its own codec, block entity and sounds.
 * All placement and interaction behaviour is inherited from the parent class.
 */
package com.lanmeno.cute_buddies.block;

import com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity;
import com.lanmeno.cute_buddies.registry.ModSounds;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class BlueIdolBlock extends InteractivePlushBlock {
    /**
     * simpleCodec needs only the Properties, which matches the single-argument constructor.
     */
    public static final MapCodec<BlueIdolBlock> CODEC = simpleCodec(BlueIdolBlock::new);

    public BlueIdolBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A new BlueIdolBlockEntity is created for every placed block, so each one animates on its
        // own.
        return new BlueIdolBlockEntity(pos, state);
    }

    @Override
    protected SoundEvent placementSound() {
        return ModSounds.BLUE_IDOL_PLACE.get();
    }

    @Override
    protected SoundEvent breakSound() {
        return ModSounds.BLUE_IDOL_BREAK.get();
    }

    @Override
    protected List<SoundEvent> interactionSounds() {
        // Two interaction sounds are offered, and the parent class picks which one plays.
        return List.of(ModSounds.BLUE_IDOL_OOEEOO.get(), ModSounds.BLUE_IDOL_DAYO.get());
    }
}
