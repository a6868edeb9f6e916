// Stand-in for the JEI 19 runtime's calls into plugins: runs each plugin's registration steps in JEI's order,
// keeps the categories, recipes and catalysts per recipe type, and lays out a recipe through its category.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class JeiRuntimeStandIn implements IJeiHelpers, IGuiHelper, IRecipeCategoryRegistration, IRecipeRegistration {
    /**
     * Every drawable handed out here draws nothing, whereas JEI's draw the item, plus sign or
     * arrow.
     */
    private static final IDrawable DRAWABLE = (guiGraphics, xOffset, yOffset) -> {
    };

    private final List<IModPlugin> plugins;
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public JeiRuntimeStandIn(List<? extends IModPlugin> plugins) {
        this.plugins = List.copyOf(plugins);
    }

    public void start() {
        this.plugins.forEach(plugin -> plugin.registerCategories(this));
        this.plugins.forEach(plugin -> plugin.registerRecipes(this));
        this.plugins.forEach(plugin -> plugin.registerRecipeCatalysts((ingredient, recipeTypes) -> {
            for (RecipeType<?> recipeType : recipeTypes) {
                this.catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(new ItemStack(ingredient));
            }
        }));
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            this.categories.put(category.getRecipeType(), category);
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipeList) {
        this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipeList);
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawableItemLike(ItemLike itemLike) {
        return DRAWABLE;
    }

    @Override
    public IDrawable getRecipePlusSign() {
        return DRAWABLE;
    }

    @Override
    public IDrawable getRecipeArrow() {
        return DRAWABLE;
    }

    public List<IRecipeCategory<?>> getRecipeCategories() {
        return List.copyOf(this.categories.values());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) this.recipes.getOrDefault(recipeType, List.of());
    }

    public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
        return this.catalysts.getOrDefault(recipeType, List.of());
    }

    @SuppressWarnings("unchecked")
    public <T> RecipeLayout layoutRecipe(RecipeType<T> recipeType, T recipe) {
        RecipeLayout layout = new RecipeLayout();
        ((IRecipeCategory<T>) this.categories.get(recipeType)).setRecipe(layout, recipe, new IFocusGroup() {
        });
        return layout;
    }
}
