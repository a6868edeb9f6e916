// Stand-in for the JEI 19 runtime's calls into plugins: runs each plugin's registration steps in JEI's order,
// keeps the categories, recipes and catalysts per recipe type, and lays out a recipe through its category.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public final class JeiRuntimeStandIn implements IJeiHelpers {
    private static final IFocusGroup NO_FOCUS = () -> true;

    private final List<IModPlugin> plugins;
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final IGuiHelper guiHelper = new GuiHelper();

    public JeiRuntimeStandIn(List<? extends IModPlugin> plugins) {
        this.plugins = List.copyOf(plugins);
    }

    public void start() {
        IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
                for (IRecipeCategory<?> category : recipeCategories) {
                    addCategory(category);
                }
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return JeiRuntimeStandIn.this;
            }
        };
        IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipeList) {
                addRecipeList(recipeType, recipeList);
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return JeiRuntimeStandIn.this;
            }
        };
        IRecipeCatalystRegistration catalystRegistration = (ingredient, recipeTypes) -> {
            for (RecipeType<?> recipeType : recipeTypes) {
                this.catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(ingredient);
            }
        };
        forEachPlugin("registerCategories", plugin -> plugin.registerCategories(categoryRegistration));
        forEachPlugin("registerRecipes", plugin -> plugin.registerRecipes(recipeRegistration));
        forEachPlugin("registerRecipeCatalysts", plugin -> plugin.registerRecipeCatalysts(catalystRegistration));
        this.catalysts.keySet().removeIf(type -> {
            boolean unknown = !this.categories.containsKey(type);
            if (unknown) {
                System.out.println("[jei] catalysts for " + type.getUid() + " ignored: no category registered");
            }
            return unknown;
        });
    }

    private void forEachPlugin(String step, Consumer<IModPlugin> call) {
        for (IModPlugin plugin : this.plugins) {
            try {
                call.accept(plugin);
            } catch (RuntimeException e) {
                System.out.println("[jei] plugin " + plugin.getPluginUid() + " failed in " + step + ": " + e);
                e.printStackTrace();
            }
        }
    }

    private void addCategory(IRecipeCategory<?> category) {
        RecipeType<?> type = category.getRecipeType();
        if (this.categories.containsKey(type)) {
            throw new IllegalArgumentException("Duplicate recipe category: " + type.getUid());
        }
        this.categories.put(type, category);
    }

    private <T> void addRecipeList(RecipeType<T> recipeType, List<T> recipeList) {
        if (!this.categories.containsKey(recipeType)) {
            System.out.println("[jei] " + recipeList.size() + " recipes for " + recipeType.getUid() + " ignored: no category registered");
            return;
        }
        this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipeList);
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this.guiHelper;
    }

    public List<IRecipeCategory<?>> getRecipeCategories() {
        return List.copyOf(this.categories.values());
    }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> getRecipeCategory(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) this.categories.get(recipeType);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) Collections.unmodifiableList(this.recipes.getOrDefault(recipeType, List.of()));
    }

    public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
        return Collections.unmodifiableList(this.catalysts.getOrDefault(recipeType, List.of()));
    }

    public <T> RecipeLayout layoutRecipe(RecipeType<T> recipeType, T recipe) {
        IRecipeCategory<T> category = getRecipeCategory(recipeType);
        if (category == null) {
            throw new IllegalArgumentException("No recipe category for " + recipeType.getUid());
        }
        RecipeLayout layout = new RecipeLayout();
        category.setRecipe(layout, recipe, NO_FOCUS);
        return layout;
    }

    public <T> RecipeLayout drawRecipe(RecipeType<T> recipeType, T recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        RecipeLayout layout = layoutRecipe(recipeType, recipe);
        getRecipeCategory(recipeType).draw(recipe, layout, guiGraphics, mouseX, mouseY);
        return layout;
    }

    private static final class GuiHelper implements IGuiHelper {
        @Override
        public IDrawable createDrawableItemStack(ItemStack ingredient) {
            return new PlainDrawable("item " + ingredient, 16, 16);
        }

        @Override
        public IDrawable createBlankDrawable(int width, int height) {
            return new PlainDrawable("blank", width, height);
        }

        @Override
        public IDrawable getRecipePlusSign() {
            return new PlainDrawable("plus sign", 13, 13);
        }

        @Override
        public IDrawable getRecipeArrow() {
            return new PlainDrawable("arrow", 24, 17);
        }
    }

    // A JEI drawable: keeps its size, draws nothing.
    public record PlainDrawable(String description, int width, int height) implements IDrawable {
        @Override
        public int getWidth() {
            return this.width;
        }

        @Override
        public int getHeight() {
            return this.height;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        }
    }
}
