// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeType (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> CRAFTING = Registry.register(BuiltInRegistries.RECIPE_TYPE, "minecraft:crafting", new RecipeType<>() {
    });
}
