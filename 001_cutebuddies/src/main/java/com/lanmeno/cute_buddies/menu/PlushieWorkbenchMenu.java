/*
 * Connects a plushie workbench block entity's filling and result slots, plus the player's
 * inventory, to a screen where a recipe index is picked and processing is started. The client
 * sends button ids through clickMenuButton: the ids of recipes change the selection, and
 * PLAY_BUTTON_ID asks the workbench to start crafting. On the server, updateProcessing copies the
 * workbench's processing state into two DataSlots after every slot change and before every
 * broadcast, so the client only reads them. Menu slot 0 is filling, slot 1 is result, 2–28 are the
 * main inventory and 29–37 are the hotbar; quickMoveStack relies on this order.
 */
package com.lanmeno.cute_buddies.menu;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipes;
import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModMenus;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class PlushieWorkbenchMenu extends AbstractContainerMenu {
    public static final int PLAY_BUTTON_ID = 100;
    private static final int FILLING_SLOT_X = 192;
    private static final int FILLING_SLOT_Y = 112;
    private static final int RESULT_SLOT_X = 48;
    private static final int RESULT_SLOT_Y = 80;
    private static final int PLAYER_INVENTORY_X = 37;
    private static final int PLAYER_INVENTORY_Y = 147;
    private static final int PLAYER_HOTBAR_Y = 218;
    private static final int SLOT_SPACING = 18;
    private final Container container;
    private final PlushieWorkbenchBlockEntity workbench;
    private final BlockPos blockPos;
    private final Level level;
    private final Inventory playerInventory;
    /**
     * Both DataSlots are registered first in each constructor, so their sync indices match on
     * client and server.
     */
    private final DataSlot processProgress = DataSlot.standalone();
    private final DataSlot processRecipeIndex = DataSlot.standalone();
    private int selectedIndex;

    public PlushieWorkbenchMenu(int containerId, Inventory inventory, FriendlyByteBuf data) {
        // Client-side constructor: the opening packet carries only the workbench position.
        this(containerId, inventory, data.readBlockPos());
    }

    public PlushieWorkbenchMenu(int containerId, Inventory inventory, BlockPos blockPos) {
        super(ModMenus.PLUSHIE_WORKBENCH.get(), containerId);
        BlockEntity blockEntity = inventory.player.level().getBlockEntity(blockPos);
        workbench = blockEntity instanceof PlushieWorkbenchBlockEntity foundWorkbench ? foundWorkbench : null;
        // If no workbench entity exists at the position, an 11-slot SimpleContainer backs the
        // slots, so the slot indices used below still exist.
        container = workbench != null ? workbench : new SimpleContainer(11);
        this.blockPos = blockPos;
        level = inventory.player.level();
        playerInventory = inventory;

        addDataSlot(processProgress);
        addDataSlot(processRecipeIndex);
        addWorkbenchSlots();
        addPlayerInventorySlots(inventory);
        updateResult();
    }

    public List<ItemStack> plushies() {
        // Builds fresh copies of every recipe's result on each call, so callers may modify the
        // returned stacks.
        return PlushieWorkbenchRecipes.all(level).stream().map(recipe -> recipe.value().result().copy()).toList();
    }

    public int selectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indices are ignored, and the previous selection stays.
        if (index >= 0 && index < plushies().size()) {
            selectedIndex = index;
        }
    }

    public boolean canCraftSelection() {
        return canCraftSelection(selectedIndex);
    }

    public boolean canCraftSelection(int index) {
        Optional<RecipeHolder<PlushieWorkbenchRecipe>> holder = PlushieWorkbenchRecipes.forIndex(level, index);
        if (holder.isEmpty()) {
            return false;
        }
        // Creative players skip both the ingredient and the filling checks, but a real workbench
        // is still required.
        if (playerInventory.player.isCreative()) {
            return workbench != null;
        }

        PlushieWorkbenchRecipe recipe = holder.get().value();
        // Each ingredient is checked on its own against the whole player inventory, e.g. needing 3
        // with stacks of 2 and 2 passes, since 4 ≥ 3.
        for (var ingredient : recipe.ingredients()) {
            if (workbench == null || countInPlayerInventory(ingredient.ingredient()) < ingredient.count()) {
                return false;
            }
        }
        // The filling is tested against the workbench's filling slot, not the player inventory.
        return workbench != null && recipe.filling().test(container.getItem(PlushieWorkbenchBlockEntity.FILLING_SLOT));
    }

    public boolean hasFilling() {
        return !container.getItem(PlushieWorkbenchBlockEntity.FILLING_SLOT).isEmpty();
    }

    public boolean isWorkbenchLit() {
        BlockState state = level.getBlockState(blockPos);
        // The LIT property is read only after confirming the block is still a workbench, so a
        // replaced block reports false instead of lacking the property.
        return state.is(ModBlocks.PLUSHIE_WORKBENCH.get()) && state.getValue(PlushieWorkbenchBlock.LIT);
    }

    public BlockPos workbenchPosition() {
        return blockPos;
    }

    // Progress is synced in thousandths.
    public float processingProgress() {
        return processProgress.get() / 1000.0F;
    }

    public int processingRecipeIndex() {
        return processRecipeIndex.get();
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (id == PLAY_BUTTON_ID) {
            return startProcessing(player);
        }
        // Any other id is treated as a recipe index; reselecting the current index reports no
        // change.
        if (id < 0 || id >= plushies().size()) {
            return false;
        }
        if (id == selectedIndex) {
            return false;
        }
        // The selection can change only while the result slot is empty and the workbench is idle,
        // which is signalled by a negative start tick.
        if (workbench != null && container.getItem(PlushieWorkbenchBlockEntity.RESULT_SLOT).isEmpty() && workbench.processingStartTick() < 0L) {
            selectedIndex = id;
            updateResult();
            return true;
        }
        return false;
    }

    private boolean startProcessing(Player player) {
        if (workbench == null
                || !canCraftSelection()
                || !workbench.startProcessing(selectedIndex, player, player.level().getGameTime())) {
            return false;
        }
        // Pushes the new state into the DataSlots immediately instead of waiting for the next slot
        // change or broadcast.
        updateProcessing();
        return true;
    }

    @Override
    public void slotsChanged(Container changedContainer) {
        super.slotsChanged(changedContainer);
        updateProcessing();
    }

    @Override
    public void broadcastChanges() {
        // Refreshed before super so values computed this tick go out in the same broadcast.
        updateProcessing();
        super.broadcastChanges();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        if (index < 0 || index >= slots.size()) {
            return ItemStack.EMPTY;
        }

        Slot sourceSlot = slots.get(index);
        if (!sourceSlot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack sourceStack = sourceSlot.getItem();
        ItemStack movedStack = sourceStack.copy();
        boolean moved;
        if (index >= 0 && index < 2) {
            // Workbench slots empty into menu slots 2 to the end, filled from the end first, i.e.
            // hotbar before main inventory.
            moved = moveItemStackTo(sourceStack, 2, slots.size(), true);
        } else if (index < 2) {
            return ItemStack.EMPTY;
        } else {
            // From the player side, only the filling item has a destination (menu slot 0);
            // anything else does not move.
            int target = findWorkbenchTarget(sourceStack);
            if (target < 0) {
                return ItemStack.EMPTY;
            }
            moved = moveItemStackTo(sourceStack, target, target + 1, false);
        }

        if (!moved) {
            return ItemStack.EMPTY;
        }
        if (sourceStack.isEmpty()) {
            sourceSlot.setByPlayer(ItemStack.EMPTY);
        } else {
            sourceSlot.setChanged();
        }
        // For the result slot this triggers ResultSlot.onTake, so shift-clicking the output also
        // resets processing.
        sourceSlot.onTake(player, sourceStack);
        return movedStack;
    }

    @Override
    public boolean stillValid(Player player) {
        return player.level().getBlockState(blockPos).is(ModBlocks.PLUSHIE_WORKBENCH.get())
                && player.distanceToSqr(blockPos.getX() + 0.5D, blockPos.getY() + 0.5D, blockPos.getZ() + 0.5D) <= 64.0D;
    }

    private void updateResult() {
        updateProcessing();
    }

    private void updateProcessing() {
        // Clients never compute state; they only see the DataSlot values sent from the server.
        if (level.isClientSide()) {
            return;
        }
        if (workbench == null) {
            processProgress.set(0);
            processRecipeIndex.set(-1);
            setResult(ItemStack.EMPTY);
            return;
        }
        // A finished output is shown as full progress (1000 of 1000) with no active recipe until
        // it is taken.
        if (!container.getItem(PlushieWorkbenchBlockEntity.RESULT_SLOT).isEmpty()) {
            processProgress.set(1000);
            processRecipeIndex.set(-1);
            return;
        }
        if (workbench.processingStartTick() < 0L) {
            processProgress.set(0);
            processRecipeIndex.set(-1);
            setResult(ItemStack.EMPTY);
            return;
        }

        // Only reached while processing is underway with an empty result slot.
        processRecipeIndex.set(workbench.processingRecipeIndex());
        int progress = workbench.processingProgress(level.getGameTime());
        processProgress.set(progress);
    }

    private void setResult(ItemStack result) {
        ItemStack current = container.getItem(PlushieWorkbenchBlockEntity.RESULT_SLOT);
        // Compares item and count only, so an already-empty slot is not rewritten on each update.
        if (current.getItem() != result.getItem() || current.getCount() != result.getCount()) {
            container.setItem(PlushieWorkbenchBlockEntity.RESULT_SLOT, result);
        }
    }

    private void addWorkbenchSlots() {
        addSlot(new FillingSlot(container, PlushieWorkbenchBlockEntity.FILLING_SLOT, FILLING_SLOT_X, FILLING_SLOT_Y));
        addSlot(new ResultSlot(container, PlushieWorkbenchBlockEntity.RESULT_SLOT, RESULT_SLOT_X, RESULT_SLOT_Y));
    }

    private void addPlayerInventorySlots(Inventory inventory) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory index for row r, column c is c + 9r + 9, e.g. row 1, column 2 gives 20
                // at x = 37 + 36 = 73, y = 147 + 18 = 165.
                addSlot(new Slot(
                        inventory,
                        column + row * 9 + 9,
                        PLAYER_INVENTORY_X + column * SLOT_SPACING,
                        PLAYER_INVENTORY_Y + row * SLOT_SPACING));
            }
        }
        for (int column = 0; column < 9; column++) {
            // Hotbar uses inventory indices 0–8 on its own row below the main grid.
            addSlot(new Slot(inventory, column, PLAYER_INVENTORY_X + column * SLOT_SPACING, PLAYER_HOTBAR_Y));
        }
    }

    /**
     * Locks the filling in place while the workbench is processing, so it cannot be swapped or
     * removed mid-craft.
     */
    private final class FillingSlot extends Slot {
        private FillingSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return (workbench == null || workbench.processingStartTick() < 0L)
                    && stack.is(ModItems.ENCHIMENTO.get());
        }

        @Override
        public boolean mayPickup(Player player) {
            return workbench == null || workbench.processingStartTick() < 0L;
        }
    }

    /**
     * Output-only slot whose removal clears the workbench's processing state.
     */
    private final class ResultSlot extends Slot {
        private final Container container;

        private ResultSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
            this.container = container;
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return false;
        }

        @Override
        public void onTake(Player player, ItemStack stack) {
            if (workbench != null) {
                // Reset runs before super.onTake so the workbench is idle again once the output
                // leaves.
                workbench.resetProcessing();
            }
            super.onTake(player, stack);
        }
    }

    private int findWorkbenchTarget(ItemStack stack) {
        if (stack.is(ModItems.ENCHIMENTO.get())) {
            return 0;
        }
        return -1;
    }

    /**
     * Sums every matching stack across all slots the player Inventory reports.
     */
    private int countInPlayerInventory(Ingredient ingredient) {
        int count = 0;
        for (int slot = 0; slot < playerInventory.getContainerSize(); slot++) {
            ItemStack stack = playerInventory.getItem(slot);
            if (ingredient.test(stack)) {
                count += stack.getCount();
            }
        }
        return count;
    }
}
