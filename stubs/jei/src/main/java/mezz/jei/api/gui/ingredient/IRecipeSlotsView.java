// Stand-in for JEI 19 (Minecraft 1.21.1) mezz.jei.api.gui.ingredient.IRecipeSlotsView: the laid-out slots of a recipe.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
