// Stand-in for JEI 19 (Minecraft 1.21.1) mezz.jei.api.helpers.IGuiHelper.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public interface IGuiHelper {
    IDrawable createDrawableItemStack(ItemStack ingredient);

    default IDrawable createDrawableItemLike(ItemLike itemLike) {
        return createDrawableItemStack(new ItemStack(itemLike));
    }

    IDrawable createBlankDrawable(int width, int height);

    IDrawable getRecipePlusSign();

    IDrawable getRecipeArrow();
}
