/*
 * Holds the workbench's two item slots and reports content changes through the callback given at
 * construction. load and save copy the slots to and from NBT without running it.
 */
package com.lanmeno.cute_buddies.block.entity;

import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.HolderLookup;

public final class WorkbenchInventory {
    private final NonNullList<ItemStack> items = NonNullList.withSize(2, ItemStack.EMPTY);
    private final Runnable changedCallback;

    public WorkbenchInventory(Runnable changedCallback) {
        this.changedCallback = changedCallback;
    }

    public void load(CompoundTag tag, HolderLookup.Provider registries) {
        ContainerHelper.loadAllItems(tag, this.items, registries);
    }

    public void save(CompoundTag tag, HolderLookup.Provider registries) {
        ContainerHelper.saveAllItems(tag, this.items, registries);
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return this.items.stream().allMatch(ItemStack::isEmpty);
    }

    /**
     * Returns the live stack, so changes made to it directly do not run the callback.
     */
    public ItemStack get(int slot) {
        return this.items.get(slot);
    }

    /**
     * The callback runs only when something was actually taken; an empty slot or an amount of 0
     * yields an empty stack and no notification.
     */
    public ItemStack remove(int slot, int amount) {
        ItemStack result = ContainerHelper.removeItem(this.items, slot, amount);
        if (!result.isEmpty()) {
            this.changedCallback.run();
        }
        return result;
    }

    /**
     * Empties the slot in one step, and the callback still runs whenever the slot held something.
     */
    public ItemStack removeNoUpdate(int slot) {
        ItemStack result = this.items.set(slot, ItemStack.EMPTY);
        if (!result.isEmpty()) {
            this.changedCallback.run();
        }
        return result;
    }

    /**
     * The stack is stored first and then trimmed in place, so the stored stack ends up at most
     * maxStackSize, e.g. 80 items with a limit of 64 keeps 64.
     */
    public void set(int slot, ItemStack stack, int maxStackSize) {
        this.items.set(slot, stack);
        stack.limitSize(maxStackSize);
        this.changedCallback.run();
    }

    /**
     * Runs the callback even when every slot was already empty.
     */
    public void clear() {
        this.items.replaceAll(stack -> ItemStack.EMPTY);
        this.changedCallback.run();
    }
}
