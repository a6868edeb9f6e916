/*
 * Tells JEI how one plushie workbench recipe is laid out and drawn in a 142 by 58 panel. setRecipe
 * puts the material ingredients in a two-column grid on the left, the filling in one slot in the
 * middle and the result on the right. draw then paints a plus sign, an arrow and two grey labels
 * around those slots. Slot positions come from the coordinate constants, while the decorations in
 * draw use literal positions, so moving a slot means checking those too.
 */
package com.lanmeno.cute_buddies.compat.jei;

import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;
import com.lanmeno.cute_buddies.registry.ModItems;

import java.util.Arrays;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.neoforge.common.crafting.SizedIngredient;

public final class PlushieWorkbenchJeiCategory implements IRecipeCategory<RecipeHolder<PlushieWorkbenchRecipe>> {
    private static final int WIDTH = 142;
    private static final int HEIGHT = 58;
    /**
     * Top-left of the first material slot; each further slot is 18 pixels right or down from here.
     */
    private static final int MATERIAL_START_X = 5;
    private static final int MATERIAL_START_Y = 4;
    private static final int FILLING_X = 62;
    private static final int FILLING_Y = 13;
    private static final int OUTPUT_X = 121;
    private static final int OUTPUT_Y = 13;

    private final IDrawable icon;
    private final IDrawable plus;
    private final IDrawable arrow;

    public PlushieWorkbenchJeiCategory(IGuiHelper guiHelper) {
        this.icon = guiHelper.createDrawableItemLike(ModItems.PLUSHIE_WORKBENCH.get());
        this.plus = guiHelper.getRecipePlusSign();
        this.arrow = guiHelper.getRecipeArrow();
    }

    @Override
    public RecipeType<RecipeHolder<PlushieWorkbenchRecipe>> getRecipeType() {
        return CuteBuddiesJeiPlugin.PLUSHIE_WORKBENCH;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.cute_buddies.plushie_workbench");
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(
            IRecipeLayoutBuilder builder,
            RecipeHolder<PlushieWorkbenchRecipe> holder,
            IFocusGroup focuses
    ) {
        PlushieWorkbenchRecipe recipe = holder.value();
        List<SizedIngredient> ingredients = recipe.ingredients();

        for (int index = 0; index < ingredients.size(); index++) {
            // Materials fill two columns row by row: index 3 gives x = 5 + 1 * 18 = 23 and y = 4 +
            // 1 * 18 = 22, and the number of rows follows the ingredient count.
            int x = MATERIAL_START_X + (index % 2) * 18;
            int y = MATERIAL_START_Y + (index / 2) * 18;
            builder.addInputSlot(x, y)
                    .setStandardSlotBackground()
                    .addItemStacks(stacksFor(ingredients.get(index)));
        }

        builder.addInputSlot(FILLING_X, FILLING_Y)
                .setStandardSlotBackground()
                .addItemStacks(stacksFor(recipe.filling()));
        builder.addOutputSlot(OUTPUT_X, OUTPUT_Y)
                .setOutputSlotBackground()
                .addItemStack(recipe.result());
    }

    @Override
    public void draw(
            RecipeHolder<PlushieWorkbenchRecipe> recipe,
            IRecipeSlotsView recipeSlotsView,
            GuiGraphics guiGraphics,
            double mouseX,
            double mouseY
    ) {
        // The plus sits between the material grid, whose second column starts at x = 23, and the
        // filling slot at x = 62; the arrow sits between the filling slot and the output slot at x
        // = 121.
        plus.draw(guiGraphics, 46, 16);
        arrow.draw(guiGraphics, 89, 14);
        // The colour is opaque ARGB grey and the final false turns off the text shadow; y = 46
        // puts both labels below the slot rows.
        guiGraphics.drawString(Minecraft.getInstance().font,
                Component.translatable("jei.cute_buddies.materials"),
                MATERIAL_START_X,
                46,
                0xFF606060,
                false);
        guiGraphics.drawString(Minecraft.getInstance().font,
                Component.translatable("jei.cute_buddies.filling"),
                FILLING_X - 7,
                46,
                0xFF606060,
                false);
    }

    /**
     * Each stack the ingredient offers is copied, so the stacks handed to JEI are separate
     * instances from the ones getItems returned.
     */
    private static List<ItemStack> stacksFor(SizedIngredient ingredient) {
        return Arrays.stream(ingredient.getItems())
                .map(ItemStack::copy)
                .toList();
    }
}
