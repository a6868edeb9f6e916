/*
 * Two-cell workbench block. The placed cell is the first half and holds the block entity,
 * inventory and ticker; setPlacedBy then fills the cell clockwise of FACING with a RIGHT_HALF
 * copy. Both cells carry FACING and LIT, and each finds its partner through firstHalf or
 * otherHalf. So using either cell opens the first half's menu, and sneak-using either toggles the
 * lamp on both. Breaking either cell drops the first half's contents and removes the partner; the
 * partner's own removal then finds no partner left.
 */
package com.lanmeno.cute_buddies.block;

import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.registry.ModBlockEntities;
import com.lanmeno.cute_buddies.registry.ModMenus;
import com.lanmeno.cute_buddies.registry.ModSounds;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Two blocks wide, like a bed: the first half holds the block entity, the right half sits clockwise of FACING.
 * Using either half opens the bench; using it while sneaking switches the lamp.
 */
public final class PlushieWorkbenchBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * Returned by codec(); it rebuilds the block from the constructor's Properties only.
     */
    public static final MapCodec<PlushieWorkbenchBlock> CODEC = simpleCodec(PlushieWorkbenchBlock::new);
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    /**
     * True for the invisible cell without a block entity, false for the first half.
     */
    public static final BooleanProperty RIGHT_HALF = BooleanProperty.create("right_half");

    public PlushieWorkbenchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(LIT, false)
                .setValue(RIGHT_HALF, false));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, LIT, RIGHT_HALF);
    }

    /**
     * Maps either cell to the first half: from the right half it steps counter-clockwise of
     * FACING, undoing the clockwise step taken at placement. Example: FACING NORTH gives EAST as
     * clockwise, so a right half at x=5 leads back to the first half at x=4.
     */
    public static BlockPos firstHalf(BlockPos pos, BlockState state) {
        return state.getValue(RIGHT_HALF) ? pos.relative(state.getValue(FACING).getCounterClockWise()) : pos;
    }

    /**
     * From the first half it steps clockwise of FACING, and from the right half the opposite way.
     * Example: FACING SOUTH gives WEST as clockwise, so a first half at x=5 pairs with x=4, and
     * x=4 pairs back with x=5.
     */
    private static BlockPos otherHalf(BlockPos pos, BlockState state) {
        Direction side = state.getValue(FACING).getClockWise();
        return pos.relative(state.getValue(RIGHT_HALF) ? side.getOpposite() : side);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The right cell is found the same way otherHalf finds it from a first half, and it must
        // be replaceable; returning null cancels the placement.
        Direction facing = context.getHorizontalDirection().getOpposite();
        BlockPos rightPos = context.getClickedPos().relative(facing.getClockWise());
        if (!context.getLevel().getBlockState(rightPos).canBeReplaced(context)) {
            return null;
        }
        return defaultBlockState().setValue(FACING, facing);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        // Copies the placed state, LIT included, into the partner cell, which getStateForPlacement
        // already checked was replaceable.
        level.setBlock(otherHalf(pos, state), state.setValue(RIGHT_HALF, true), Block.UPDATE_ALL);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only reports success; the server does the toggle or opens the menu.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // The menu and the lamp sound both use the first half, so clicking either cell gives the
        // same result.
        BlockPos firstPos = firstHalf(pos, state);
        if (player.isShiftKeyDown()) {
            // Flips this cell's LIT and writes that same value to both cells.
            boolean lit = !state.getValue(LIT);
            level.setBlock(pos, state.setValue(LIT, lit), Block.UPDATE_ALL);
            BlockPos otherPos = otherHalf(pos, state);
            BlockState other = level.getBlockState(otherPos);
            // When the partner is gone or replaced, only this cell changes.
            if (other.is(this)) {
                level.setBlock(otherPos, other.setValue(LIT, lit), Block.UPDATE_ALL);
            }
            level.playSound(null, firstPos,
                    lit ? ModSounds.PLUSHIE_WORKBENCH_LIGHT_ON.get() : ModSounds.PLUSHIE_WORKBENCH_LIGHT_OFF.get(),
                    SoundSource.BLOCKS, 1.0F, 1.0F);
        } else if (player instanceof ServerPlayer serverPlayer
                && level.getBlockEntity(firstPos) instanceof PlushieWorkbenchBlockEntity) {
            // Opens only for a server player, and only while the first half still has its
            // workbench block entity.
            ModMenus.openWorkbench(serverPlayer, firstPos);
        }
        // CONSUME both when something happened and when nothing opened.
        return InteractionResult.CONSUME;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Skips state changes that keep the block, such as toggling LIT; without this check every
        // toggle would drop the items and remove the partner.
        if (!state.is(newState.getBlock())) {
            // Only the first half has a block entity, so breaking the right half drops nothing
            // here; the drop happens when the removeBlock below reaches the first half.
            if (level.getBlockEntity(pos) instanceof PlushieWorkbenchBlockEntity workbench) {
                Containers.dropContents(level, pos, workbench);
            }
            BlockPos otherPos = otherHalf(pos, state);
            // This check ends the chain: when the partner's onRemove runs, this cell is already
            // gone, so the partner finds nothing to remove.
            if (level.getBlockState(otherPos).is(this)) {
                level.removeBlock(otherPos, false);
            }
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Only the first half is drawn, through its block entity renderer.
        return state.getValue(RIGHT_HALF) ? RenderShape.INVISIBLE : RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The right half gets no block entity, which keeps the inventory in the first half alone.
        return state.getValue(RIGHT_HALF) ? null : new PlushieWorkbenchBlockEntity(pos, state);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks only on the server and only for the workbench block entity type; the right half
        // has no block entity, so it never ticks.
        if (level.isClientSide() || type != ModBlockEntities.PLUSHIE_WORKBENCH.get()) {
            return null;
        }
        // The method reference is first typed for the workbench entity; the type check above makes
        // the unchecked cast to T hold.
        return (BlockEntityTicker<T>) (BlockEntityTicker<PlushieWorkbenchBlockEntity>) PlushieWorkbenchBlockEntity::serverTick;
    }
}
