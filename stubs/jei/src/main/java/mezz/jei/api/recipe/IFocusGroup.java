// Stand-in for JEI 19 (Minecraft 1.21.1) mezz.jei.api.recipe.IFocusGroup: the ingredients the player is looking up.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
