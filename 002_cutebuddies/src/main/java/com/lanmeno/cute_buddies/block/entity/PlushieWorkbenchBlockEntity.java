/*
 * Runs a timed crafting job on a two-block workbench. A player starts a recipe by index, and the
 * server tick advances it while that player stays near. When it finishes, ingredients are taken
 * from the player and from the filling slot, and the result goes into the result slot. Job state
 * lives in a WorkbenchCraftingProcess and slot contents in a WorkbenchInventory; both are saved to
 * NBT, and that same data feeds the client update packet. Each job state change marks the block
 * changed and resends that data, so clients can draw the sewing animation, the pause and done
 * indicators and the distance guidance.
 */
package com.lanmeno.cute_buddies.block.entity;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipes;
import com.lanmeno.cute_buddies.recipe.SizedIngredient;
import com.lanmeno.cute_buddies.registry.ModBlockEntities;
import com.lanmeno.cute_buddies.registry.ModSounds;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.crafting.RecipeHolder;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class PlushieWorkbenchBlockEntity extends BlockEntity implements GeoBlockEntity, Container {
    public static final String CONTROLLER = "plushie_workbench_controller";
    public static final String SEWING = "sewing";

    /**
     * Looped, so sewing keeps playing until stopSewingAnimation stops the trigger.
     */
    public static final RawAnimation SEWING_ANIMATION = RawAnimation.begin()
            .thenLoop("costurando");

    /**
     * Slot indices into the workbench inventory. FILLING_SLOT holds the filling a recipe consumes.
     * RESULT_SLOT receives the crafted item and must be empty both to start and to finish a job.
     */
    public static final int FILLING_SLOT = 0;
    public static final int RESULT_SLOT = 1;
    /**
     * Both values count process ticks, which advance only on server ticks with the player in
     * range. The process sound starts at 8 ticks and the job completes at 140, which is 7 seconds
     * at 20 ticks per second if it is never paused.
     */
    private static final int PROCESS_SOUND_DELAY_TICKS = 8;
    private static final int PROCESS_DURATION_TICKS = 140;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Each inventory change calls setChanged, so the chunk gets saved.
     */
    private final WorkbenchInventory inventory = new WorkbenchInventory(this::setChanged);
    private final WorkbenchCraftingProcess process = new WorkbenchCraftingProcess();

    private final WorkbenchClientState clientState = new WorkbenchClientState();

    /**
     * Tell the renderer which half of the workbench, and which side of that half, the distance
     * guidance points at. updateGuidance sets them, and they are saved so clients receive them.
     */
    private boolean guidanceRightHalf;
    private Direction guidanceDirection = Direction.NORTH;

    public PlushieWorkbenchBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PLUSHIE_WORKBENCH.get(), pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, CONTROLLER, 0, animationState -> PlayState.STOP)
                .triggerableAnim(SEWING, SEWING_ANIMATION));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Captured before loading so that clientState.update gets both the old and the new paused
        // flag, plus whether a job is active.
        boolean wasPaused = this.process.paused();

        this.inventory.load(tag, registries);

        WorkbenchPersistence.Guidance guidance = WorkbenchPersistence.load(tag, this.process, PROCESS_DURATION_TICKS);
        this.guidanceRightHalf = guidance.rightHalf();
        this.guidanceDirection = guidance.direction();
        this.clientState.update(this.level, wasPaused, this.process.paused(), this.process.active());
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        this.inventory.save(tag, registries);
        WorkbenchPersistence.save(tag, this.process, this.guidanceRightHalf, this.guidanceDirection);

        super.saveAdditional(tag, registries);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full saved data, including the inventory and the job, is what the packet from
        // getUpdatePacket carries to clients.
        return this.saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public long processingStartTick() {
        return this.process.startTick();
    }

    public int processingRecipeIndex() {
        return this.process.recipeIndex();
    }

    /**
     * Returns true only when a new job begins. It is rejected if a job is running, the result slot
     * is occupied, or a non-creative player lacks ingredients. Creative players skip the
     * ingredient check, but the recipe index must still resolve in the level.
     */
    public boolean startProcessing(int recipeIndex, Player player, long gameTime) {
        if (this.process.active()
                || !resultIsEmpty()
                || !player.isCreative() && !hasIngredients(recipeIndex, player)) {
            return false;
        }
        if (this.level == null
                || PlushieWorkbenchRecipes.forIndex(this.level, recipeIndex).isEmpty()) {
            return false;
        }

        // Stores the player id and the creative flag, so serverTick can find the player again and
        // completeProcessing knows whether to consume items.
        this.process.begin(recipeIndex, player.getUUID(), player.isCreative(), gameTime);
        updateGuidance(player, getBlockState());
        triggerAnim(CONTROLLER, SEWING);
        if (!this.level.isClientSide()) {
            WorkbenchSoundController.play(
                    this.level,
                    this.worldPosition,
                    ModSounds.PLUSHIE_WORKBENCH_START.get()
            );
        }
        setChanged();
        syncClientState();
        return true;
    }

    /**
     * Ends a running job without producing anything, and does nothing when no job is active. The
     * process sound is stopped only if it was started.
     */
    public void resetProcessing() {
        if (!this.process.active()) {
            return;
        }

        if (this.level != null && this.process.soundPlayed()) {
            WorkbenchSoundController.stop(this.level, this.worldPosition);
        }
        stopSewingAnimation();
        this.process.reset();
        setChanged();
        syncClientState();
    }

    /**
     * Checks run in this order: job active, server side, recipe still resolvable, player still
     * online. A missing recipe or player cancels the job. An out-of-range player only pauses it,
     * and progress never advances on those ticks.
     */
    public static void serverTick(
            Level level,
            BlockPos pos,
            BlockState state,
            PlushieWorkbenchBlockEntity blockEntity
    ) {
        if (!blockEntity.process.active()) {
            return;
        }
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        if (PlushieWorkbenchRecipes.forIndex(level, blockEntity.process.recipeIndex()).isEmpty()) {
            blockEntity.cancelProcessing();
            return;
        }

        ServerPlayer playerInProcess = blockEntity.process.playerId() == null
                ? null
                : serverLevel.getServer().getPlayerList().getPlayer(blockEntity.process.playerId());
        if (playerInProcess == null) {
            blockEntity.cancelProcessing();
            return;
        }

        // Clearing the sound flag lets the process sound play again on the first in-range tick
        // once ticks has reached the delay. Guidance is not updated while paused, so it keeps
        // pointing from the last in-range position.
        if (!blockEntity.isPlayerWithinProcessDistance(playerInProcess, state)) {
            blockEntity.setProcessingPaused(true);
            if (blockEntity.process.soundPlayed()) {
                WorkbenchSoundController.stop(serverLevel, pos);
                blockEntity.process.soundPlayed(false);
            }
            blockEntity.stopSewingAnimation();
            return;
        }

        blockEntity.setProcessingPaused(false);
        blockEntity.updateGuidance(playerInProcess, state);
        // Re-triggers the looping animation after a pause stopped it. The flag prevents
        // retriggering on every tick.
        if (!blockEntity.process.animationActive()) {
            blockEntity.process.animationActive(true);
            blockEntity.triggerAnim(CONTROLLER, SEWING);
        }

        blockEntity.process.advance();
        blockEntity.setChanged();

        if (!blockEntity.process.soundPlayed()
                && blockEntity.process.ticks() >= PROCESS_SOUND_DELAY_TICKS) {
            WorkbenchSoundController.play(
                    serverLevel,
                    pos,
                    ModSounds.PLUSHIE_WORKBENCH_PROCESS.get()
            );
            blockEntity.process.soundPlayed(true);
        }

        // Example: at 139 ticks, progress is 139*1000/140 = 992, so the job completes on the tick
        // where ticks reaches 140.
        if (!blockEntity.processingComplete(level.getGameTime())) {
            return;
        }

        blockEntity.stopSewingAnimation();
        // completeProcessing re-checks the player, the result slot and the ingredients. If any of
        // these no longer qualify, the job is cancelled and no result is made.
        if (!blockEntity.process.finishSoundPlayed()) {
            if (blockEntity.completeProcessing()) {
                WorkbenchSoundController.play(
                        serverLevel,
                        pos,
                        ModSounds.PLUSHIE_WORKBENCH_FINISH.get()
                );
            } else {
                blockEntity.cancelProcessing();
            }
        }
    }

    /**
     * Unlike resetProcessing, this runs even with no active job. It stops the sound if it was
     * started, stops the animation, clears the job and syncs.
     */
    public void cancelProcessing() {
        if (this.level != null && this.process.soundPlayed()) {
            WorkbenchSoundController.stop(this.level, this.worldPosition);
        }
        stopSewingAnimation();
        this.process.reset();
        setChanged();
        syncClientState();
    }

    /**
     * The animationActive flag makes sure a stop is sent only for a sewing animation this block
     * started.
     */
    private void stopSewingAnimation() {
        if (!this.process.animationActive()) {
            return;
        }

        this.process.animationActive(false);
        stopTriggeredAnim(CONTROLLER, SEWING);
    }

    /**
     * Only a real change in the paused flag updates clientState, marks the block changed and
     * syncs. This way an out-of-range player does not cause a block update every tick.
     */
    private void setProcessingPaused(boolean paused) {
        if (this.process.paused() == paused) {
            return;
        }

        boolean wasPaused = this.process.paused();
        this.process.paused(paused);
        this.clientState.update(this.level, wasPaused, paused, this.process.active());
        setChanged();
        syncClientState();
    }

    private void syncClientState() {
        if (this.level == null) {
            return;
        }

        // Passing the same state as both old and new changes no block, but the server resends this
        // block entity's update packet to clients tracking the chunk.
        this.level.sendBlockUpdated(
                this.worldPosition,
                getBlockState(),
                getBlockState(),
                Block.UPDATE_ALL
        );
    }

    /**
     * The workbench covers this position and the block clockwise of FACING. The half whose center
     * is horizontally nearer wins, and a tie goes to this position. The direction is taken along
     * the larger horizontal offset from that center to the player. For dx = -3 and dz = 1 it is
     * WEST. Equal offsets pick the Z axis, and a zero offset picks EAST or SOUTH.
     */
    private void updateGuidance(Player player, BlockState state) {
        Direction rightDirection = state.getValue(PlushieWorkbenchBlock.FACING).getClockWise();
        BlockPos rightPos = this.worldPosition.relative(rightDirection);
        this.guidanceRightHalf = horizontalDistanceToCenterSquared(player, rightPos)
                < horizontalDistanceToCenterSquared(player, this.worldPosition);

        BlockPos selectedPos = this.guidanceRightHalf ? rightPos : this.worldPosition;
        double deltaX = player.getX() - (selectedPos.getX() + 0.5D);
        double deltaZ = player.getZ() - (selectedPos.getZ() + 0.5D);
        this.guidanceDirection = Math.abs(deltaX) > Math.abs(deltaZ)
                ? deltaX >= 0.0D ? Direction.EAST : Direction.WEST
                : deltaZ >= 0.0D ? Direction.SOUTH : Direction.NORTH;
    }

    private static double horizontalDistanceToCenterSquared(Player player, BlockPos pos) {
        double deltaX = player.getX() - (pos.getX() + 0.5D);
        double deltaZ = player.getZ() - (pos.getZ() + 0.5D);
        return deltaX * deltaX + deltaZ * deltaZ;
    }

    /**
     * Guidance is shown only while a job is active and paused, which means its player is out of
     * range.
     */
    public boolean shouldRenderDistanceGuidance() {
        return this.process.active() && this.process.paused();
    }

    public boolean guidanceRightHalf() {
        return this.guidanceRightHalf;
    }

    public Direction guidanceDirection() {
        return this.guidanceDirection;
    }

    public UUID processingPlayerId() {
        return this.process.playerId();
    }

    public float pauseIndicatorAge(float partialTick) {
        return this.clientState.pauseAge(this.level, partialTick);
    }

    public float doneIndicatorAge(float partialTick) {
        return this.clientState.doneAge(this.level, partialTick);
    }

    public boolean shouldRenderDoneIndicator(float partialTick) {
        float age = doneIndicatorAge(partialTick);
        return age >= 0.0F && age < WorkbenchClientState.DONE_INDICATOR_DURATION_TICKS;
    }

    /**
     * A player in another level is never in range. Otherwise the player must be within 2 blocks in
     * 3D (squared 4) of the center of either half. For example, offsets of 1.5 horizontally and
     * 1.5 vertically give 4.5, which is out of range.
     */
    private boolean isPlayerWithinProcessDistance(Player player, BlockState state) {
        if (player.level() != this.level) {
            return false;
        }

        Direction rightDirection = state.getValue(PlushieWorkbenchBlock.FACING).getClockWise();
        BlockPos rightPos = this.worldPosition.relative(rightDirection);
        double maxDistanceSquared = 4.0D;
        return distanceToCenterSquared(player, this.worldPosition) <= maxDistanceSquared
                || distanceToCenterSquared(player, rightPos) <= maxDistanceSquared;
    }

    private static double distanceToCenterSquared(Player player, BlockPos pos) {
        return player.distanceToSqr(
                pos.getX() + 0.5D,
                pos.getY() + 0.5D,
                pos.getZ() + 0.5D
        );
    }

    /**
     * Progress in thousandths, clamped to 1000, and 0 when there is no job. Integer division
     * truncates, so 1 tick gives 7 and 70 ticks give 500.
     */
    public int processingProgress(long gameTime) {
        return this.process.active()
                ? Math.min(1000, this.process.ticks() * 1000 / PROCESS_DURATION_TICKS)
                : 0;
    }

    public boolean processingComplete(long gameTime) {
        return processingProgress(gameTime) >= 1000;
    }

    private boolean resultIsEmpty() {
        return getItem(RESULT_SLOT).isEmpty();
    }

    /**
     * Each ingredient is counted separately against the player's whole inventory, and then the
     * filling slot must pass the recipe's filling test. Returns false if the level is unset or the
     * index does not resolve.
     */
    private boolean hasIngredients(int recipeIndex, Player player) {
        if (this.level == null) {
            return false;
        }

        Optional<RecipeHolder<PlushieWorkbenchRecipe>> holder = PlushieWorkbenchRecipes.forIndex(this.level, recipeIndex);
        if (holder.isEmpty()) {
            return false;
        }

        PlushieWorkbenchRecipe recipe = holder.get().value();
        for (SizedIngredient ingredient : recipe.ingredients()) {
            if (countInInventory(player, ingredient) < ingredient.count()) {
                return false;
            }
        }

        return recipe.filling().test(getItem(FILLING_SLOT));
    }

    /**
     * Runs when the timer finishes and re-checks the start conditions, since the result slot, the
     * player's inventory or the recipe may have changed during the job. Creative jobs produce the
     * result without consuming anything.
     */
    private boolean completeProcessing() {
        if (!resultIsEmpty()
                || !(this.level instanceof ServerLevel serverLevel)
                || this.process.playerId() == null) {
            return false;
        }

        ServerPlayer player = serverLevel.getServer().getPlayerList().getPlayer(this.process.playerId());
        if (player == null || !this.process.creative() && !hasIngredients(this.process.recipeIndex(), player)) {
            return false;
        }

        Optional<RecipeHolder<PlushieWorkbenchRecipe>> holder =
                PlushieWorkbenchRecipes.forIndex(this.level, this.process.recipeIndex());
        if (holder.isEmpty()) {
            return false;
        }

        PlushieWorkbenchRecipe recipe = holder.get().value();
        if (!this.process.creative()) {
            for (SizedIngredient ingredient : recipe.ingredients()) {
                removeFromInventory(player, ingredient, ingredient.count());
            }
            removeItem(FILLING_SLOT, recipe.filling().count());
        }

        // Places a copy, so the slot never holds the recipe's own result stack.
        setItem(RESULT_SLOT, recipe.result().copy());
        this.process.reset();
        syncClientState();
        return true;
    }

    private static int countInInventory(Player player, SizedIngredient ingredient) {
        int count = 0;
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (ingredient.ingredient().test(stack)) {
                count += stack.getCount();
            }
        }
        return count;
    }

    private static void removeFromInventory(Player player, SizedIngredient ingredient, int amount) {
        int remaining = amount;
        // Takes from slots in ascending order until the amount is met, shrinking stacks in place.
        // For example, needing 5 with matching stacks of 3 and 4 empties the first stack and
        // leaves 2 in the second.
        for (int slot = 0; slot < player.getInventory().getContainerSize() && remaining > 0; slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (ingredient.ingredient().test(stack)) {
                int removed = Math.min(remaining, stack.getCount());
                stack.shrink(removed);
                remaining -= removed;
            }
        }
    }

    @Override
    public int getContainerSize() {
        return this.inventory.size();
    }

    @Override
    public boolean isEmpty() {
        return this.inventory.isEmpty();
    }

    @Override
    public ItemStack getItem(int slot) {
        return this.inventory.get(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        return this.inventory.remove(slot, amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return this.inventory.removeNoUpdate(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        this.inventory.set(slot, stack, this.getMaxStackSize());
    }

    @Override
    public boolean stillValid(Player player) {
        return Container.stillValidBlockEntity(this, player);
    }

    @Override
    public void clearContent() {
        this.inventory.clear();
    }
}
