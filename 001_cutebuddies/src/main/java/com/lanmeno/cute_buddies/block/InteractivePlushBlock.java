/*
 * Base for plush blocks that turn to face their placer and play subclass-chosen sounds when
 * placed, used and removed. On use, only the server picks one of the subclass's interaction sounds
 * at random. It sends that sound through PlushSoundDispatcher to nearby clients and starts the
 * block entity's animation when an InteractivePlushBlockEntity sits at the position. Real removal
 * first stops any plush sound at that position, then plays the break sound.
 */
package com.lanmeno.cute_buddies.block;

import com.lanmeno.cute_buddies.block.entity.InteractivePlushBlockEntity;
import com.lanmeno.cute_buddies.network.PlushSoundDispatcher;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/** A plush that faces whoever places it, cuddles with a sound when used and has its own place and break sounds. */
public abstract class InteractivePlushBlock extends HorizontalDirectionalBlock implements EntityBlock {
    protected InteractivePlushBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // FACING is added in createBlockStateDefinition, which must happen before this default can
        // set it; NORTH holds only until getStateForPlacement picks a direction.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    protected abstract SoundEvent placementSound();

    protected abstract SoundEvent breakSound();

    /**
     * Must not be empty, because use calls nextInt(size), which throws for zero.
     */
    protected abstract List<SoundEvent> interactionSounds();

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Opposite of the placer's look direction, so a player looking north places a plush facing
        // south, toward them.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Drawn by the block entity's renderer rather than a baked block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        // A null player plays the sound for everyone nearby, the placer included.
        level.playSound(null, pos, placementSound(), SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the server picks and sends the sound, so every nearby client hears the same random
        // choice; the client only reports success.
        if (level instanceof ServerLevel serverLevel) {
            List<SoundEvent> sounds = interactionSounds();
            // The client keeps one sound per plush, so a new cuddle replaces the last one.
            PlushSoundDispatcher.play(serverLevel, pos, sounds.get(level.random.nextInt(sounds.size())), 1.0F, 1.0F);
            // The pattern check skips the animation when the block entity is missing or of another
            // type.
            if (level.getBlockEntity(pos) instanceof InteractivePlushBlockEntity plush) {
                plush.playInteractionAnimation();
            }
        }
        // SUCCESS on the client, CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A state change that keeps this block, such as a new FACING, is not a removal, so it
        // neither stops the sound nor plays the break sound.
        if (!state.is(newState.getBlock()) && level instanceof ServerLevel serverLevel) {
            PlushSoundDispatcher.stop(serverLevel, pos);
            level.playSound(null, pos, breakSound(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
