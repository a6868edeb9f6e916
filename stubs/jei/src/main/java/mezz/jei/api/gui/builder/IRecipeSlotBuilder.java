// Stand-in for JEI 19 (Minecraft 1.21.1) mezz.jei.api.gui.builder.IRecipeSlotBuilder.
package mezz.jei.api.gui.builder;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack itemStack);

    default IRecipeSlotBuilder addItemStacks(List<ItemStack> itemStacks) {
        itemStacks.forEach(this::addItemStack);
        return this;
    }

    IRecipeSlotBuilder setStandardSlotBackground();

    IRecipeSlotBuilder setOutputSlotBackground();
}
