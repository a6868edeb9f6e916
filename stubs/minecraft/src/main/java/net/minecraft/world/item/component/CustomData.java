// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.component.CustomData (plain; only what the mod calls).
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

// An immutable snapshot of a CompoundTag: of() and copyTag() both copy.
public final class CustomData {
    public static final CustomData EMPTY = new CustomData(new CompoundTag());

    private final CompoundTag tag;

    private CustomData(CompoundTag tag) {
        this.tag = tag;
    }

    public static CustomData of(CompoundTag tag) {
        return new CustomData(tag.copy());
    }

    public CompoundTag copyTag() {
        return tag.copy();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomData data && tag.equals(data.tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }
}
