// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.BlockItem (plain; only what the mod calls).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    // Puts the block's placement state into the level, lets the block react, and uses up one item.
    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        BlockState state = placeContext.canPlace() ? block.getStateForPlacement(placeContext) : null;
        Level level = context.getLevel();
        BlockPos pos = placeContext.getClickedPos();
        // Unlike the game, there is no survival or obstruction check, no place sound or game
        // event, and no block-entity data from the stack.
        if (state == null || !level.setBlock(pos, state, 11)) {
            return InteractionResult.FAIL;
        }
        BlockState placed = level.getBlockState(pos);
        if (placed.is(block)) {
            block.setPlacedBy(level, pos, placed, context.getPlayer(), context.getItemInHand());
        }
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
