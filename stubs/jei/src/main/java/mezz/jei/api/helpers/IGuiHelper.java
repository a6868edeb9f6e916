// Stand-in for JEI 19 (Minecraft 1.21.1) mezz.jei.api.helpers.IGuiHelper.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.world.level.ItemLike;

public interface IGuiHelper {
    IDrawable createDrawableItemLike(ItemLike itemLike);

    IDrawable getRecipePlusSign();

    IDrawable getRecipeArrow();
}
