/*
 * Placeable plush block whose behaviour comes from InteractivePlushBlock. This subclass supplies
 * only its codec, the block entity it spawns, and its placement, break and interaction sounds.
 */
package com.lanmeno.cute_buddies.block;

import com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity;
import com.lanmeno.cute_buddies.registry.ModSounds;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class AhkunBlock extends InteractivePlushBlock {
    /**
     * simpleCodec rebuilds the block from its Properties alone, which works because the
     * constructor takes nothing else.
     */
    public static final MapCodec<AhkunBlock> CODEC = simpleCodec(AhkunBlock::new);

    public AhkunBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets its own AhkunBlockEntity, which holds the animation state that
        // interactions trigger.
        return new AhkunBlockEntity(pos, state);
    }

    @Override
    protected SoundEvent placementSound() {
        return ModSounds.AHKUN_PLACE.get();
    }

    @Override
    protected SoundEvent breakSound() {
        return ModSounds.AHKUN_BREAK.get();
    }

    @Override
    protected List<SoundEvent> interactionSounds() {
        // Three interaction sounds are offered, and the parent class decides which one to play.
        return List.of(ModSounds.AHKUN_INTERACT_ONE.get(), ModSounds.AHKUN_INTERACT_TWO.get(), ModSounds.AHKUN_INTERACT_THREE.get());
    }
}
