package com.lanmeno.cute_buddies.block.entity;

import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

public final class WorkbenchInventory {
    private final class_2371<class_1799> items = class_2371.method_10213(2, class_1799.field_8037);
    private final Runnable changedCallback;

    public WorkbenchInventory(Runnable changedCallback) {
        this.changedCallback = changedCallback;
    }

    public void load(class_2487 tag, class_7225.class_7874 registries) {
        class_1262.method_5429(tag, this.items, registries);
    }

    public void save(class_2487 tag, class_7225.class_7874 registries) {
        class_1262.method_5426(tag, this.items, registries);
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {
        return this.items.stream().allMatch(class_1799::method_7960);
    }

    public class_1799 get(int slot) {
        return this.items.get(slot);
    }

    public class_1799 remove(int slot, int amount) {
        class_1799 result = class_1262.method_5430(this.items, slot, amount);
        if (!result.method_7960()) {
            this.changedCallback.run();
        }
        return result;
    }

    public class_1799 removeNoUpdate(int slot) {
        class_1799 result = this.items.set(slot, class_1799.field_8037);
        if (!result.method_7960()) {
            this.changedCallback.run();
        }
        return result;
    }

    public void set(int slot, class_1799 stack, int maxStackSize) {
        this.items.set(slot, stack);
        stack.method_58408(maxStackSize);
        this.changedCallback.run();
    }

    public void clear() {
        this.items.replaceAll(stack -> class_1799.field_8037);
        this.changedCallback.run();
    }
}
