package com.lanmeno.cute_buddies.recipe;

import com.lanmeno.cute_buddies.registry.ModRecipes;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_8786;

public final class PlushieWorkbenchRecipes {
    private PlushieWorkbenchRecipes() {
    }

    public static List<class_8786<PlushieWorkbenchRecipe>> all(class_1937 level) {
        return level.method_8433()
                .method_30027(ModRecipes.PLUSHIE_WORKBENCH_TYPE.get())
                .stream()
                .sorted(Comparator.comparingInt(recipe -> recipe.comp_1933().displayOrder()))
                .toList();
    }

    public static Optional<class_8786<PlushieWorkbenchRecipe>> forIndex(class_1937 level, int index) {
        List<class_8786<PlushieWorkbenchRecipe>> recipes = all(level);

        if (index < 0 || index >= recipes.size()) {
            return Optional.empty();
        }

        return Optional.of(recipes.get(index));
    }

    public static Optional<class_8786<PlushieWorkbenchRecipe>> byId(class_1937 level, class_2960 recipeId) {
        return all(level).stream()
                .filter(recipe -> recipe.comp_1932().equals(recipeId))
                .findFirst();
    }

    public static int indexOf(class_1937 level, class_2960 recipeId) {
        List<class_8786<PlushieWorkbenchRecipe>> recipes = all(level);

        for (int index = 0; index < recipes.size(); index++) {
            if (recipes.get(index).comp_1932().equals(recipeId)) {
                return index;
            }
        }

        return -1;
    }
}
