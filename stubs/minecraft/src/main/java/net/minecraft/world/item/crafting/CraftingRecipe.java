// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.CraftingRecipe (plain; only what the mod's data needs).
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    @Override
    default RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }
}
