/*
 * Tests the JEI integration after a NeoForge launch. The workbench category comes first, it lists
 * the same five recipes that PlushieWorkbenchRecipes finds in the client level, and the workbench
 * item is its only catalyst. For each recipe, the laid-out slots must match the recipe: the
 * ingredients in order, then the filling, then the result in the last slot.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.lanmeno.cute_buddies.compat.jei.CuteBuddiesJeiPlugin;
import com.lanmeno.cute_buddies.compat.jei.PlushieWorkbenchJeiCategory;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipes;
import com.lanmeno.cute_buddies.registry.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.runtime.JeiRuntimeStandIn;
import mezz.jei.runtime.RecipeLayout;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.fml.loading.NeoForgeLaunch;

import org.junit.jupiter.api.Test;

class NeoForgeJeiTest {
    /**
     * Turns stacks into "item xcount" strings, so slot contents are compared by item and count
     * rather than by stack identity.
     */
    private static List<String> shown(List<ItemStack> stacks) {
        return stacks.stream().map(stack -> stack.getItem() + " x" + stack.getCount()).toList();
    }

    @Test
    void theWorkbenchPageListsEveryRecipeWithItsIngredientsFillingAndResult() {
        NeoForgeLaunch launch = TestGame.launch();
        JeiRuntimeStandIn jei = launch.jei;
        var type = CuteBuddiesJeiPlugin.PLUSHIE_WORKBENCH;
        assertInstanceOf(PlushieWorkbenchJeiCategory.class, jei.getRecipeCategories().get(0));
        List<RecipeHolder<PlushieWorkbenchRecipe>> recipes = PlushieWorkbenchRecipes.all(launch.game.minecraft.level);
        assertEquals(5, recipes.size());
        assertEquals(recipes, jei.getRecipes(type));
        assertEquals(List.of(ModItems.PLUSHIE_WORKBENCH.get()), jei.getCatalysts(type).stream().map(ItemStack::getItem).toList());

        for (RecipeHolder<PlushieWorkbenchRecipe> holder : recipes) {
            PlushieWorkbenchRecipe recipe = holder.value();
            List<List<String>> expected = new ArrayList<>();
            recipe.ingredients().forEach(ingredient -> expected.add(shown(Arrays.asList(ingredient.getItems()))));
            expected.add(shown(Arrays.asList(recipe.filling().getItems())));
            expected.add(shown(List.of(recipe.result())));

            List<RecipeLayout.Slot> slots = jei.layoutRecipe(type, holder).getSlots();
            assertEquals(expected, slots.stream().map(slot -> shown(slot.getStacks())).toList(), holder.id().toString());
            // Only the last slot is an output, every other slot is an input, and no two slots
            // share a position.
            assertEquals(RecipeIngredientRole.OUTPUT, slots.get(slots.size() - 1).getRole());
            assertEquals(slots.size() - 1, slots.stream().filter(slot -> slot.getRole() == RecipeIngredientRole.INPUT).count());
            assertEquals(slots.size(), slots.stream().map(slot -> slot.getX() + "," + slot.getY()).distinct().count());
        }
    }
}
