/*
 * Two-slot item store for the workbench. It reads and writes its list through ContainerHelper and
 * runs the owner's callback after each effective change, so the block entity is marked for saving.
 * The meaning of each slot comes from the block entity's slot constants.
 */
package com.lanmeno.cute_buddies.block.entity;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public final class WorkbenchInventory {
    /**
     * Fixed at two slots. NonNullList uses EMPTY instead of null for free slots.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(2, ItemStack.EMPTY);
    private final Runnable changedCallback;

    public WorkbenchInventory(final Runnable changedCallback) {
        this.changedCallback = changedCallback;
    }

    public void load(final CompoundTag tag, final HolderLookup.Provider registries) {
        ContainerHelper.loadAllItems(tag, items, registries);
    }

    public void save(final CompoundTag tag, final HolderLookup.Provider registries) {
        ContainerHelper.saveAllItems(tag, items, registries);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.stream().allMatch(ItemStack::isEmpty);
    }

    public ItemStack get(final int slot) {
        return items.get(slot);
    }

    public ItemStack remove(final int slot, final int amount) {
        final ItemStack result = ContainerHelper.removeItem(items, slot, amount);
        // The callback runs only when an item was actually taken; an empty or missing stack
        // changes nothing.
        if (!result.isEmpty()) changedCallback.run();
        return result;
    }

    public ItemStack removeNoUpdate(final int slot) {
        final ItemStack result = items.set(slot, ItemStack.EMPTY);
        if (!result.isEmpty()) changedCallback.run();
        return result;
    }

    public void set(final int slot, final ItemStack stack, final int maxStackSize) {
        items.set(slot, stack);
        // The list holds this same stack object, so trimming it also trims the stored stack. For
        // example, a maximum of 64 turns 80 items into 64.
        stack.limitSize(maxStackSize);
        changedCallback.run();
    }

    public void clear() {
        // Replacing each entry keeps the list at two slots.
        items.replaceAll(stack -> ItemStack.EMPTY);
        changedCallback.run();
    }
}
