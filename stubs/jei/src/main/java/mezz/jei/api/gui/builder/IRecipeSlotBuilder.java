// Stand-in for JEI 19 (Minecraft 1.21.1) mezz.jei.api.gui.builder.IRecipeSlotBuilder.
package mezz.jei.api.gui.builder;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack itemStack);

    default IRecipeSlotBuilder addItemStacks(List<ItemStack> itemStacks) {
        for (ItemStack itemStack : itemStacks) {
            addItemStack(itemStack);
        }
        return this;
    }

    default IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
        return addItemStacks(Arrays.asList(ingredient.getItems()));
    }

    IRecipeSlotBuilder setStandardSlotBackground();

    IRecipeSlotBuilder setOutputSlotBackground();
}
