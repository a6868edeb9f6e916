/*
 * Static lookups over the workbench recipes in a level's recipe manager, all sharing one ordering
 * by ascending displayOrder. Every call rebuilds and sorts the list, so an index refers to a
 * position in that sorted list and means the same recipe only while the loaded recipes stay the
 * same.
 */
package com.lanmeno.cute_buddies.recipe;

import com.lanmeno.cute_buddies.registry.ModRecipes;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;

public final class PlushieWorkbenchRecipes {
    private PlushieWorkbenchRecipes() {
    }

    public static List<RecipeHolder<PlushieWorkbenchRecipe>> all(Level level) {
        // Stream sorting of an ordered list is stable, so recipes with equal displayOrder keep the
        // order the recipe manager returns them in.
        return level.getRecipeManager()
                .getAllRecipesFor(ModRecipes.PLUSHIE_WORKBENCH_TYPE.get())
                .stream()
                .sorted(Comparator.comparingInt(recipe -> recipe.value().displayOrder()))
                .toList();
    }

    public static Optional<RecipeHolder<PlushieWorkbenchRecipe>> forIndex(Level level, int index) {
        List<RecipeHolder<PlushieWorkbenchRecipe>> recipes = all(level);

        // Out-of-range indexes, such as -1 or one equal to the list size, give empty instead of
        // throwing.
        if (index < 0 || index >= recipes.size()) {
            return Optional.empty();
        }

        return Optional.of(recipes.get(index));
    }

    public static Optional<RecipeHolder<PlushieWorkbenchRecipe>> byId(Level level, ResourceLocation recipeId) {
        return all(level).stream()
                .filter(recipe -> recipe.id().equals(recipeId))
                .findFirst();
    }

    /**
     * Scans the same sorted list as forIndex and returns -1 when no recipe has the id. A found
     * index fed back to forIndex yields this recipe while the loaded set is unchanged.
     */
    public static int indexOf(Level level, ResourceLocation recipeId) {
        List<RecipeHolder<PlushieWorkbenchRecipe>> recipes = all(level);

        for (int index = 0; index < recipes.size(); index++) {
            if (recipes.get(index).id().equals(recipeId)) {
                return index;
            }
        }

        return -1;
    }
}
