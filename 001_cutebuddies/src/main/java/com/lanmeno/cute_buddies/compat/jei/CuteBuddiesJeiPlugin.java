/*
 * Registers the plushie workbench with JEI: a recipe type for holders of the workbench recipe, the
 * category that lays it out, the recipes read from the client's current level, and the workbench
 * item as the catalyst for them. The shared PLUSHIE_WORKBENCH type is what links the category, the
 * recipe list and the catalyst.
 */
package com.lanmeno.cute_buddies.compat.jei;

import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipes;
import com.lanmeno.cute_buddies.registry.ModItems;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;

@JeiPlugin
public final class CuteBuddiesJeiPlugin implements IModPlugin {
    public static final RecipeType<RecipeHolder<PlushieWorkbenchRecipe>> PLUSHIE_WORKBENCH =
            RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(
                    "cute_buddies",
                    "plushie_workbench"
            ));

    /**
     * Identifies this plugin to JEI, separate from the recipe type's id even though both use the
     * cute_buddies namespace.
     */
    private static final ResourceLocation PLUGIN_ID = ResourceLocation.fromNamespaceAndPath(
            "cute_buddies",
            "jei_plugin"
    );

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new PlushieWorkbenchJeiCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        Minecraft minecraft = Minecraft.getInstance();
        // With no client level loaded there is nothing to read recipes from, so an empty list is
        // registered and JEI shows no workbench recipes.
        List<RecipeHolder<PlushieWorkbenchRecipe>> recipes = minecraft.level == null
                ? List.of()
                : PlushieWorkbenchRecipes.all(minecraft.level);
        registration.addRecipes(PLUSHIE_WORKBENCH, recipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(ModItems.PLUSHIE_WORKBENCH.get(), PLUSHIE_WORKBENCH);
    }
}
