package com.lanmeno.cute_buddies.block.entity;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipes;
import com.lanmeno.cute_buddies.recipe.SizedIngredient;
import com.lanmeno.cute_buddies.registry.ModBlockEntities;
import com.lanmeno.cute_buddies.registry.ModSounds;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class PlushieWorkbenchBlockEntity extends class_2586 implements GeoBlockEntity, class_1263 {
    public static final String CONTROLLER = "plushie_workbench_controller";
    public static final String SEWING = "sewing";

    public static final RawAnimation SEWING_ANIMATION = RawAnimation.begin()
            .thenLoop("costurando");

    public static final int FILLING_SLOT = 0;
    public static final int RESULT_SLOT = 1;
    private static final int PROCESS_SOUND_DELAY_TICKS = 8;
    private static final int PROCESS_DURATION_TICKS = 140;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private final WorkbenchInventory inventory = new WorkbenchInventory(this::method_5431);
    private final WorkbenchCraftingProcess process = new WorkbenchCraftingProcess();

    private final WorkbenchClientState clientState = new WorkbenchClientState();

    private boolean guidanceRightHalf;
    private class_2350 guidanceDirection = class_2350.field_11043;

    public PlushieWorkbenchBlockEntity(class_2338 pos, class_2680 state) {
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
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        boolean wasPaused = this.process.paused();

        this.inventory.load(tag, registries);

        WorkbenchPersistence.Guidance guidance = WorkbenchPersistence.load(tag, this.process, PROCESS_DURATION_TICKS);
        this.guidanceRightHalf = guidance.rightHalf();
        this.guidanceDirection = guidance.direction();
        this.clientState.update(this.field_11863, wasPaused, this.process.paused(), this.process.active());
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        this.inventory.save(tag, registries);
        WorkbenchPersistence.save(tag, this.process, this.guidanceRightHalf, this.guidanceDirection);

        super.method_11007(tag, registries);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return this.method_38244(registries);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    public long processingStartTick() {
        return this.process.startTick();
    }

    public int processingRecipeIndex() {
        return this.process.recipeIndex();
    }

    public boolean startProcessing(int recipeIndex, class_1657 player, long gameTime) {
        if (this.process.active()
                || !resultIsEmpty()
                || !player.method_7337() && !hasIngredients(recipeIndex, player)) {
            return false;
        }
        if (this.field_11863 == null
                || PlushieWorkbenchRecipes.forIndex(this.field_11863, recipeIndex).isEmpty()) {
            return false;
        }

        this.process.begin(recipeIndex, player.method_5667(), player.method_7337(), gameTime);
        updateGuidance(player, method_11010());
        triggerAnim(CONTROLLER, SEWING);
        if (!this.field_11863.method_8608()) {
            WorkbenchSoundController.play(
                    this.field_11863,
                    this.field_11867,
                    ModSounds.PLUSHIE_WORKBENCH_START.get()
            );
        }
        method_5431();
        syncClientState();
        return true;
    }

    public void resetProcessing() {
        if (!this.process.active()) {
            return;
        }

        if (this.field_11863 != null && this.process.soundPlayed()) {
            WorkbenchSoundController.stop(this.field_11863, this.field_11867);
        }
        stopSewingAnimation();
        this.process.reset();
        method_5431();
        syncClientState();
    }

    public static void serverTick(
            class_1937 level,
            class_2338 pos,
            class_2680 ignored,
            PlushieWorkbenchBlockEntity blockEntity
    ) {
        if (!blockEntity.process.active()) {
            return;
        }
        if (!(level instanceof class_3218 serverLevel)) {
            return;
        }

        if (PlushieWorkbenchRecipes.forIndex(level, blockEntity.process.recipeIndex()).isEmpty()) {
            blockEntity.cancelProcessing();
            return;
        }

        class_3222 playerInProcess = blockEntity.process.playerId() == null
                ? null
                : serverLevel.method_8503().method_3760().method_14602(blockEntity.process.playerId());
        if (playerInProcess == null) {
            blockEntity.cancelProcessing();
            return;
        }

        if (!blockEntity.isPlayerWithinProcessDistance(playerInProcess, ignored)) {
            blockEntity.setProcessingPaused(true);
            if (blockEntity.process.soundPlayed()) {
                WorkbenchSoundController.stop(serverLevel, pos);
                blockEntity.process.soundPlayed(false);
            }
            blockEntity.stopSewingAnimation();
            return;
        }

        blockEntity.setProcessingPaused(false);
        blockEntity.updateGuidance(playerInProcess, ignored);
        if (!blockEntity.process.animationActive()) {
            blockEntity.process.animationActive(true);
            blockEntity.triggerAnim(CONTROLLER, SEWING);
        }

        blockEntity.process.advance();
        blockEntity.method_5431();

        if (!blockEntity.process.soundPlayed()
                && blockEntity.process.ticks() >= PROCESS_SOUND_DELAY_TICKS) {
            WorkbenchSoundController.play(
                    serverLevel,
                    pos,
                    ModSounds.PLUSHIE_WORKBENCH_PROCESS.get()
            );
            blockEntity.process.soundPlayed(true);
        }

        if (!blockEntity.processingComplete(level.method_8510())) {
            return;
        }

        blockEntity.stopSewingAnimation();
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

    public void cancelProcessing() {
        if (this.field_11863 != null && this.process.soundPlayed()) {
            WorkbenchSoundController.stop(this.field_11863, this.field_11867);
        }
        stopSewingAnimation();
        this.process.reset();
        method_5431();
        syncClientState();
    }

    private void stopSewingAnimation() {
        if (!this.process.animationActive()) {
            return;
        }

        this.process.animationActive(false);
        stopTriggeredAnim(CONTROLLER, SEWING);
    }

    private void setProcessingPaused(boolean paused) {
        if (this.process.paused() == paused) {
            return;
        }

        boolean wasPaused = this.process.paused();
        this.process.paused(paused);
        this.clientState.update(this.field_11863, wasPaused, paused, this.process.active());
        method_5431();
        syncClientState();
    }

    private void syncClientState() {
        if (this.field_11863 == null) {
            return;
        }

        this.field_11863.method_8413(
                this.field_11867,
                method_11010(),
                method_11010(),
                3
        );
    }

    private void updateGuidance(class_1657 player, class_2680 state) {
        class_2350 rightDirection = state.method_11654(PlushieWorkbenchBlock.field_11177).method_10170();
        class_2338 rightPos = this.field_11867.method_10093(rightDirection);
        this.guidanceRightHalf = horizontalDistanceToCenterSquared(player, rightPos)
                < horizontalDistanceToCenterSquared(player, this.field_11867);

        class_2338 selectedPos = this.guidanceRightHalf ? rightPos : this.field_11867;
        double deltaX = player.method_23317() - (selectedPos.method_10263() + 0.5D);
        double deltaZ = player.method_23321() - (selectedPos.method_10260() + 0.5D);
        this.guidanceDirection = Math.abs(deltaX) > Math.abs(deltaZ)
                ? deltaX >= 0.0D ? class_2350.field_11034 : class_2350.field_11039
                : deltaZ >= 0.0D ? class_2350.field_11035 : class_2350.field_11043;
    }

    private static double horizontalDistanceToCenterSquared(class_1657 player, class_2338 pos) {
        double deltaX = player.method_23317() - (pos.method_10263() + 0.5D);
        double deltaZ = player.method_23321() - (pos.method_10260() + 0.5D);
        return deltaX * deltaX + deltaZ * deltaZ;
    }

    public boolean shouldRenderDistanceGuidance() {
        return this.process.active() && this.process.paused();
    }

    public boolean guidanceRightHalf() {
        return this.guidanceRightHalf;
    }

    public class_2350 guidanceDirection() {
        return this.guidanceDirection;
    }

    public UUID processingPlayerId() {
        return this.process.playerId();
    }

    public float pauseIndicatorAge(float partialTick) {
        return this.clientState.pauseAge(this.field_11863, partialTick);
    }

    public float doneIndicatorAge(float partialTick) {
        return this.clientState.doneAge(this.field_11863, partialTick);
    }

    public boolean shouldRenderDoneIndicator(float partialTick) {
        float age = doneIndicatorAge(partialTick);
        return age >= 0.0F && age < 60.0F;
    }

    private boolean isPlayerWithinProcessDistance(class_1657 player, class_2680 state) {
        if (player.method_37908() != this.field_11863) {
            return false;
        }

        class_2350 rightDirection = state.method_11654(PlushieWorkbenchBlock.field_11177).method_10170();
        class_2338 rightPos = this.field_11867.method_10093(rightDirection);
        double maxDistanceSquared = 4.0D;
        return distanceToCenterSquared(player, this.field_11867) <= maxDistanceSquared
                || distanceToCenterSquared(player, rightPos) <= maxDistanceSquared;
    }

    private static double distanceToCenterSquared(class_1657 player, class_2338 pos) {
        return player.method_5649(
                pos.method_10263() + 0.5D,
                pos.method_10264() + 0.5D,
                pos.method_10260() + 0.5D
        );
    }

    public int processingProgress(long gameTime) {
        return this.process.active()
                ? Math.min(1000, this.process.ticks() * 1000 / PROCESS_DURATION_TICKS)
                : 0;
    }

    public boolean processingComplete(long gameTime) {
        return processingProgress(gameTime) >= 1000;
    }

    private boolean resultIsEmpty() {
        return method_5438(RESULT_SLOT).method_7960();
    }

    private boolean hasIngredients(int recipeIndex, class_1657 player) {
        if (this.field_11863 == null) {
            return false;
        }

        Optional<class_8786<PlushieWorkbenchRecipe>> holder = PlushieWorkbenchRecipes.forIndex(this.field_11863, recipeIndex);
        if (holder.isEmpty()) {
            return false;
        }

        PlushieWorkbenchRecipe recipe = holder.get().comp_1933();
        for (SizedIngredient ingredient : recipe.ingredients()) {
            if (countInInventory(player, ingredient) < ingredient.count()) {
                return false;
            }
        }

        return recipe.filling().test(method_5438(FILLING_SLOT));
    }

    private boolean completeProcessing() {
        if (!resultIsEmpty()
                || !(this.field_11863 instanceof class_3218 serverLevel)
                || this.process.playerId() == null) {
            return false;
        }

        class_3222 player = serverLevel.method_8503().method_3760().method_14602(this.process.playerId());
        if (player == null || !this.process.creative() && !hasIngredients(this.process.recipeIndex(), player)) {
            return false;
        }

        Optional<class_8786<PlushieWorkbenchRecipe>> holder =
                PlushieWorkbenchRecipes.forIndex(this.field_11863, this.process.recipeIndex());
        if (holder.isEmpty()) {
            return false;
        }

        PlushieWorkbenchRecipe recipe = holder.get().comp_1933();
        if (!this.process.creative()) {
            for (SizedIngredient ingredient : recipe.ingredients()) {
                removeFromInventory(player, ingredient, ingredient.count());
            }
            method_5434(FILLING_SLOT, recipe.filling().count());
        }

        method_5447(RESULT_SLOT, recipe.result().method_7972());
        this.process.reset();
        syncClientState();
        return true;
    }

    private static int countInInventory(class_1657 player, SizedIngredient ingredient) {
        int count = 0;
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (ingredient.ingredient().method_8093(stack)) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    private static void removeFromInventory(class_1657 player, SizedIngredient ingredient, int amount) {
        int remaining = amount;
        for (int slot = 0; slot < player.method_31548().method_5439() && remaining > 0; slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (ingredient.ingredient().method_8093(stack)) {
                int removed = Math.min(remaining, stack.method_7947());
                stack.method_7934(removed);
                remaining -= removed;
            }
        }
    }

    @Override
    public int method_5439() {
        return this.inventory.size();
    }

    @Override
    public boolean method_5442() {
        return this.inventory.isEmpty();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return this.inventory.remove(slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return this.inventory.removeNoUpdate(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.inventory.set(slot, stack, this.method_5444());
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        this.inventory.clear();
    }
}
