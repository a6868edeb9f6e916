/*
 * Runs a two-slot plushie sewing table. A player starts a recipe, and the server counts ticks
 * while that player stays near either half of the table. On completion it rechecks the player's
 * materials, consumes them along with the filling slot, and places the recipe result in the result
 * slot. Run state lives in a WorkbenchCraftingProcess, items in a WorkbenchInventory, and client
 * pause and done timing in a WorkbenchClientState, while WorkbenchPersistence stores the run and
 * guidance fields beside the items. Each state change marks the entity dirty and sends a block
 * update, so clients reload the full saved tag and refresh animation, sound and indicators.
 */
package com.lanmeno.cute_buddies.block.entity;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipes;
import com.lanmeno.cute_buddies.registry.ModBlockEntities;
import com.lanmeno.cute_buddies.registry.ModSounds;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.crafting.SizedIngredient;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class PlushieWorkbenchBlockEntity extends BlockEntity implements GeoBlockEntity, Container {
    /**
     * The controller and trigger names are shared by registerControllers and every triggerAnim and
     * stopTriggeredAnim call, so they must match for a trigger to reach the registered animation.
     */
    public static final String CONTROLLER = "plushie_workbench_controller";
    public static final String SEWING = "sewing";
    public static final RawAnimation SEWING_ANIMATION = RawAnimation.begin().thenLoop("costurando");
    /**
     * FILLING_SLOT holds the filling that recipes test and consume. RESULT_SLOT receives the
     * finished item and must be empty both to start and to finish a run.
     */
    public static final int FILLING_SLOT = 0;
    public static final int RESULT_SLOT = 1;

    /* Tempos visuais e limites autoritativos são parâmetros globais, fora do estado persistido. */
    private static final int PROCESS_SOUND_DELAY_TICKS = 8;
    /**
     * Progress is scaled to 0..1000 over this many counted ticks. For example, 70 ticks gives 70 *
     * 1000 / 140 = 500.
     */
    private static final int PROCESS_DURATION_TICKS = 140;

    /* Distância máxima ao quadrado entre um jogador e uma metade da mesa para manter a produção. */
    private static final double MAX_PROCESS_DISTANCE_SQUARED = 4.0D;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * setChanged is passed in as the callback, so every effective slot change marks this entity
     * for saving.
     */
    private final WorkbenchInventory inventory = new WorkbenchInventory(this::setChanged);
    private final WorkbenchCraftingProcess process = new WorkbenchCraftingProcess();
    private final WorkbenchClientState clientState = new WorkbenchClientState();
    /**
     * The guidance fields default to the origin half and NORTH until updateGuidance or a load sets
     * them. They only matter to rendering while a run is paused.
     */
    private boolean guidanceRightHalf;
    private Direction guidanceDirection = Direction.NORTH;

    public PlushieWorkbenchBlockEntity(final BlockPos pos, final BlockState state) {
        super(ModBlockEntities.PLUSHIE_WORKBENCH.get(), pos, state);
    }

    /* A animação de costura só toca quando disparada por trigger. */
    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(
                this,
                CONTROLLER,
                0,
                state -> PlayState.STOP
        ).triggerableAnim(SEWING, SEWING_ANIMATION));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected void loadAdditional(final CompoundTag tag, final HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // The pause flag is captured before loading so clientState can compare the old and new
        // values. On the client this method also handles sync tags, which is how clientState
        // notices that the server paused or resumed.
        final boolean wasPaused = process.paused();
        inventory.load(tag, registries);
        final WorkbenchPersistence.Guidance guidance = WorkbenchPersistence.load(tag, process, PROCESS_DURATION_TICKS);
        guidanceRightHalf = guidance.rightHalf();
        guidanceDirection = guidance.direction();
        // clientState.update returns at once on the server, so this call only has an effect on the
        // client.
        clientState.update(level, wasPaused, process.paused(), process.active());
    }

    @Override
    protected void saveAdditional(final CompoundTag tag, final HolderLookup.Provider registries) {
        inventory.save(tag, registries);
        WorkbenchPersistence.save(tag, process, guidanceRightHalf, guidanceDirection);
        super.saveAdditional(tag, registries);
    }

    @Override
    public CompoundTag getUpdateTag(final HolderLookup.Provider registries) {
        // Clients receive the whole saved tag, including the run and guidance fields, because the
        // renderer reads them through the getters below.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public long processingStartTick() {
        return process.startTick();
    }

    public int processingRecipeIndex() {
        return process.recipeIndex();
    }

    /**
     * Returns false and changes nothing if a run is already active, the result slot is occupied, a
     * non-creative player lacks materials, or the index resolves to no recipe. Materials are only
     * checked here and at completion, and nothing is consumed at start.
     */
    public boolean startProcessing(final int recipeIndex, final Player player, final long gameTime) {
        /* Resultado precisa estar vazio e materiais disponíveis, salvo no modo criativo. */
        if (process.active() || !resultIsEmpty() || !player.isCreative() && !hasIngredients(recipeIndex, player)) {
            return false;
        }
        // The recipe lookup is repeated here because creative players skip hasIngredients, which
        // is the only other place the index is resolved.
        if (level == null || PlushieWorkbenchRecipes.forIndex(level, recipeIndex).isEmpty()) {
            return false;
        }

        /* O UUID permite retomar o processo sem confundir o jogador certo depois do reload. */
        process.begin(recipeIndex, player.getUUID(), player.isCreative(), gameTime);
        updateGuidance(player, getBlockState());
        triggerAnim(CONTROLLER, SEWING);

        if (!level.isClientSide()) { // som de início do processo
            WorkbenchSoundController.play(level, worldPosition, ModSounds.PLUSHIE_WORKBENCH_START.get());
        }

        setChanged(); // marca a entidade como modificada para ser salva
        syncClientState();
        return true;
    }

    public void resetProcessing() {
        /* Estado ocioso não participa de tick, som ou animação. */
        if (!process.active()) return;
        if (level != null && process.soundPlayed()) {
            WorkbenchSoundController.stop(level, worldPosition);
        }
        // Stops the animation before process.reset, because stopSewingAnimation acts only while
        // the animationActive flag that reset clears is still true.
        stopSewingAnimation();
        process.reset();
        setChanged();
        syncClientState();
    }

    /**
     * Checks run in a fixed order each tick: recipe still resolves, starting player online, player
     * in range (pause otherwise), resume, advance, delayed sound, completion. Any failed check
     * returns before ticks advance.
     */
    public static void serverTick(final Level level, final BlockPos pos, final BlockState state,
                                  final PlushieWorkbenchBlockEntity workbench) {
        /* Só o servidor avança e conclui o processo. */
        if (!workbench.process.active() || !(level instanceof ServerLevel serverLevel)) return;

        if (PlushieWorkbenchRecipes.forIndex(level, workbench.process.recipeIndex()).isEmpty()) {
            workbench.cancelProcessing();
            return;
        }

        /* Recupera o jogador que iniciou o processo; se ele desconectou o processo é cancelado. */
        final ServerPlayer player = workbench.process.playerId() == null
                ? null
                : serverLevel.getServer().getPlayerList().getPlayer(workbench.process.playerId());

        // A missing stored UUID also ends here as null, so a run without a player is cancelled
        // too.
        if (player == null) {
            workbench.cancelProcessing();
            return;
        }

        /* Quem iniciou a fabricação precisa estar perto da mesa. */
        if (!workbench.isPlayerWithinProcessDistance(player, state)) {
            // setProcessingPaused acts only on a change, so repeated out-of-range ticks do not
            // resend block updates. ticks is left untouched, so progress resumes where it stopped.
            workbench.setProcessingPaused(true);
            if (workbench.process.soundPlayed()) {
                /* Na pausa, som e animação param, mas o progresso é preservado. */
                WorkbenchSoundController.stop(level, pos);
                // Clearing the flag makes the process sound replay on the first tick back in
                // range, since ticks already exceeds the start delay.
                workbench.process.soundPlayed(false);
            }
            workbench.stopSewingAnimation();
            return;
        }

        workbench.setProcessingPaused(false);
        // Guidance is refreshed only on in-range ticks. The sync sent when pausing therefore
        // carries the half and side from the last in-range tick, which is what the paused
        // indicator shows.
        workbench.updateGuidance(player, state);

        /* Reinicia a animação depois de uma pausa ou de um reload durante a produção. */
        if (!workbench.process.animationActive()) {
            workbench.process.animationActive(true);
            workbench.triggerAnim(CONTROLLER, SEWING);
        }

        // Ticks advance before the completion check, so with a duration of 140 the run completes
        // on its 140th in-range tick.
        workbench.process.advance();
        workbench.setChanged();

        /* O som de processo começa após um pequeno atraso. */
        if (!workbench.process.soundPlayed() && workbench.process.ticks() >= PROCESS_SOUND_DELAY_TICKS) {
            WorkbenchSoundController.play(level, pos, ModSounds.PLUSHIE_WORKBENCH_PROCESS.get());
            workbench.process.soundPlayed(true);
        }

        if (!workbench.processingComplete(level.getGameTime())) return;

        workbench.stopSewingAnimation();
        if (!workbench.process.finishSoundPlayed()) {
            /* completeProcessing revalida, consome ingredientes e coloca o resultado na mesa. */
            /* Conclusão decide novamente; não usar progresso visual para entregar item. */
            if (workbench.completeProcessing()) {
                WorkbenchSoundController.play(level, pos, ModSounds.PLUSHIE_WORKBENCH_FINISH.get());
            } else {
                workbench.cancelProcessing();
            }
        }
    }

    /* Cancela o processamento por jogador ausente, receita inválida ou conclusão recusada. */
    public void cancelProcessing() {
        if (level != null && process.soundPlayed()) {
            WorkbenchSoundController.stop(level, worldPosition);
        }
        stopSewingAnimation();
        process.reset();
        setChanged();
        syncClientState();
    }

    /**
     * The flag guard sends stopTriggeredAnim once per stop rather than on every paused tick.
     */
    private void stopSewingAnimation() {
        if (!process.animationActive()) return;
        process.animationActive(false);
        stopTriggeredAnim(CONTROLLER, SEWING);
    }

    /**
     * Marks dirty and syncs only when the value flips, so clients get the new pause flag and start
     * or end their pause timer.
     */
    private void setProcessingPaused(final boolean paused) {
        if (process.paused() == paused) return;
        final boolean wasPaused = process.paused();
        process.paused(paused);
        clientState.update(level, wasPaused, paused, process.active());
        setChanged();
        syncClientState();
    }

    private void syncClientState() {
        // The old and new state are the same; the call serves to send this entity's update packet
        // to clients watching the block.
        if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    /**
     * The other half is the block clockwise of FACING, and the half whose centre is horizontally
     * nearer is chosen, with ties going to the origin. The side is then the dominant axis of the
     * offset from that centre. For example, dx = 1.2 and dz = -0.4 gives EAST. Equal magnitudes
     * pick SOUTH or NORTH.
     */
    private void updateGuidance(final Player player, final BlockState state) {
        final Direction rightOffset = state.getValue(PlushieWorkbenchBlock.FACING).getClockWise();
        final BlockPos rightPos = worldPosition.relative(rightOffset);
        guidanceRightHalf = horizontalDistanceToCenterSquared(player, rightPos)
                < horizontalDistanceToCenterSquared(player, worldPosition);
        final BlockPos selectedPos = guidanceRightHalf ? rightPos : worldPosition;
        final double deltaX = player.getX() - (selectedPos.getX() + 0.5D);
        final double deltaZ = player.getZ() - (selectedPos.getZ() + 0.5D);
        guidanceDirection = Math.abs(deltaX) > Math.abs(deltaZ)
                ? (deltaX >= 0.0D ? Direction.EAST : Direction.WEST)
                : (deltaZ >= 0.0D ? Direction.SOUTH : Direction.NORTH);
    }

    /**
     * Horizontal only: Y is ignored, unlike distanceToCenterSquared.
     */
    private static double horizontalDistanceToCenterSquared(final Player player, final BlockPos pos) {
        final double x = player.getX() - (pos.getX() + 0.5D);
        final double z = player.getZ() - (pos.getZ() + 0.5D);
        return x * x + z * z;
    }

    /**
     * The distance guidance is shown only while an active run is paused.
     */
    public boolean shouldRenderDistanceGuidance() {
        return process.active() && process.paused();
    }

    public boolean guidanceRightHalf() {
        return guidanceRightHalf;
    }

    public Direction guidanceDirection() {
        return guidanceDirection;
    }

    public UUID processingPlayerId() {
        return process.playerId();
    }

    /**
     * Ticks since the client saw the pause start, plus partialTick, or -1 if no pause start has
     * been recorded.
     */
    public float pauseIndicatorAge(final float partialTick) {
        return clientState.pauseAge(level, partialTick);
    }

    public float doneIndicatorAge(final float partialTick) {
        return clientState.doneAge(level, partialTick);
    }

    /**
     * Visible for ages in [0, 60): from the moment a pause ended during a run until 60 ticks
     * later.
     */
    public boolean shouldRenderDoneIndicator(final float partialTick) {
        final float age = doneIndicatorAge(partialTick);
        return age >= 0.0F && age < WorkbenchClientState.DONE_INDICATOR_DURATION_TICKS;
    }

    /**
     * A player in another level fails at once. Otherwise the player must be within 2 blocks
     * (squared 4.0) of either half's centre, measured in 3D including height.
     */
    private boolean isPlayerWithinProcessDistance(final Player player, final BlockState state) {
        if (player.level() != level) return false;
        final BlockPos other = worldPosition.relative(state.getValue(PlushieWorkbenchBlock.FACING).getClockWise());
        return distanceToCenterSquared(player, worldPosition) <= MAX_PROCESS_DISTANCE_SQUARED
                || distanceToCenterSquared(player, other) <= MAX_PROCESS_DISTANCE_SQUARED;
    }

    private static double distanceToCenterSquared(final Player player, final BlockPos pos) {
        return player.distanceToSqr(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
    }

    /**
     * Idle returns 0, and active runs are capped at 1000. For example, 35 ticks gives 35 * 1000 /
     * 140 = 250.
     */
    public int processingProgress(final long gameTime) {
        /* Calculado a partir do tick contado, não do relógio mundial; reload não duplica progresso. */
        return process.active()
                ? Math.min(1_000, process.ticks() * 1_000 / PROCESS_DURATION_TICKS)
                : 0;
    }

    public boolean processingComplete(final long gameTime) {
        return processingProgress(gameTime) >= 1_000;
    }

    private boolean resultIsEmpty() {
        /* Resultado ocupado significa item pronto; nunca sobrescrever nem duplicar. */
        return getItem(RESULT_SLOT).isEmpty();
    }

    /**
     * Each recipe ingredient is counted across the player's whole inventory, and the first short
     * ingredient returns false. The filling is checked only against the table's filling slot,
     * never the player's inventory.
     */
    private boolean hasIngredients(final int recipeIndex, final Player player) {
        if (level == null) return false;
        final Optional<RecipeHolder<PlushieWorkbenchRecipe>> holder =
                PlushieWorkbenchRecipes.forIndex(level, recipeIndex);
        if (holder.isEmpty()) return false;

        /* Contagem dos materiais no inventário do jogador. */
        final PlushieWorkbenchRecipe recipe = holder.get().value();
        for (final SizedIngredient ingredient : recipe.ingredients()) {
            if (countInInventory(player, ingredient) < ingredient.count()) return false;
        }

        /* O recheio precisa estar no slot de recheio da mesa. */
        return recipe.filling().test(getItem(FILLING_SLOT));
    }

    /**
     * Rechecks the empty result slot, the server level, the stored player and (unless the run was
     * creative) the materials. Only then does it consume, place the result and reset.
     */
    private boolean completeProcessing() {
        /* Revalida ao final antes de consumir materiais e entregar o item. */
        if (!resultIsEmpty() || !(level instanceof ServerLevel serverLevel) || process.playerId() == null) {
            return false;
        }

        final ServerPlayer player = serverLevel.getServer().getPlayerList().getPlayer(process.playerId());
        // The creative flag was captured at begin, so a run started in creative is never charged
        // even if the player has since changed mode.
        if (player == null || !process.creative() && !hasIngredients(process.recipeIndex(), player)) {
            return false;
        }

        final Optional<RecipeHolder<PlushieWorkbenchRecipe>> holder =
                PlushieWorkbenchRecipes.forIndex(level, process.recipeIndex());
        if (holder.isEmpty()) return false;
        final PlushieWorkbenchRecipe recipe = holder.get().value();

        // Player ingredients are removed first, then the filling count is taken from the filling
        // slot.
        if (!process.creative()) {
            for (final SizedIngredient ingredient : recipe.ingredients()) {
                removeFromInventory(player, ingredient, ingredient.count());
            }
            removeItem(FILLING_SLOT, recipe.filling().count());
        }

        /* Item pronto entra no slot de resultado; jogador retira depois. */
        setItem(RESULT_SLOT, recipe.result().copy());
        /* Finaliza o processo e sincroniza os clientes. */
        process.reset();
        syncClientState();
        return true;
    }

    /**
     * Sums the counts of matching stacks across every slot the player's Inventory exposes.
     */
    private static int countInInventory(final Player player, final SizedIngredient ingredient) {
        int count = 0;
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            final ItemStack stack = player.getInventory().getItem(slot);
            if (ingredient.ingredient().test(stack)) count += stack.getCount();
        }
        return count;
    }

    private static void removeFromInventory(final Player player, final SizedIngredient ingredient, final int amount) {
        // Takes from the lowest slots first. For example, needing 5 from stacks of 3 and 4 takes
        // 3, then 2, and the loop stops at remaining 0.
        int remaining = amount;
        /* Consumo percorre inventário uma última vez no servidor. */
        for (int slot = 0; slot < player.getInventory().getContainerSize() && remaining > 0; slot++) {
            final ItemStack stack = player.getInventory().getItem(slot);
            if (!ingredient.ingredient().test(stack)) continue;
            final int removed = Math.min(remaining, stack.getCount());
            stack.shrink(removed);
            remaining -= removed;
        }
    }

    @Override
    public int getContainerSize() {
        return inventory.size();
    }

    @Override
    public boolean isEmpty() {
        return inventory.isEmpty();
    }

    @Override
    public ItemStack getItem(final int slot) {
        return inventory.get(slot);
    }

    @Override
    public ItemStack removeItem(final int slot, final int amount) {
        return inventory.remove(slot, amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(final int slot) {
        return inventory.removeNoUpdate(slot);
    }

    /**
     * The inventory stores the given stack object and then trims it to getMaxStackSize.
     */
    @Override
    public void setItem(final int slot, final ItemStack stack) {
        /* Respeita o limite de pilha do container. */
        inventory.set(slot, stack, getMaxStackSize());
    }

    @Override
    public boolean stillValid(final Player player) {
        // True only while this entity is still in place and the player is within interaction range
        // of it.
        return Container.stillValidBlockEntity(this, player);
    }

    @Override
    public void clearContent() {
        inventory.clear();
    }
}
