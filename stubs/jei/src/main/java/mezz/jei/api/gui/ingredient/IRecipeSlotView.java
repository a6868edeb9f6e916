// Stand-in for JEI 19 (Minecraft 1.21.1) mezz.jei.api.gui.ingredient.IRecipeSlotView: one laid-out slot of a recipe.
package mezz.jei.api.gui.ingredient;

import java.util.stream.Stream;

import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotView {
    RecipeIngredientRole getRole();

    Stream<ItemStack> getItemStacks();

    default boolean isEmpty() {
        return getItemStacks().findAny().isEmpty();
    }
}
