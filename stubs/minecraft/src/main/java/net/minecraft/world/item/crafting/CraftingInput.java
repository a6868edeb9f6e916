// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.CraftingInput (plain; only what the mod's data needs).
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

// A crafting grid, row by row, already cut down to the rows and columns that hold something.
public record CraftingInput(int width, int height, List<ItemStack> items) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
