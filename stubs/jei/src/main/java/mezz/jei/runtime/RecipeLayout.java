// Stand-in for the JEI 19 runtime's recipe layout: records the slots a category adds in setRecipe.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.world.item.ItemStack;

public final class RecipeLayout implements IRecipeLayoutBuilder, IRecipeSlotsView {
    private final List<Slot> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        Slot slot = new Slot(role, x, y);
        this.slots.add(slot);
        return slot;
    }

    public List<Slot> getSlots() {
        return Collections.unmodifiableList(this.slots);
    }

    @Override
    public List<IRecipeSlotView> getSlotViews() {
        return List.copyOf(this.slots);
    }

    public static final class Slot implements IRecipeSlotBuilder, IRecipeSlotView {
        private final RecipeIngredientRole role;
        private final int x;
        private final int y;
        private final List<ItemStack> stacks = new ArrayList<>();
        private String background = "none";

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            this.stacks.add(itemStack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder setStandardSlotBackground() {
            this.background = "standard";
            return this;
        }

        @Override
        public IRecipeSlotBuilder setOutputSlotBackground() {
            this.background = "output";
            return this;
        }

        @Override
        public RecipeIngredientRole getRole() {
            return this.role;
        }

        @Override
        public Stream<ItemStack> getItemStacks() {
            return this.stacks.stream();
        }

        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }

        public List<ItemStack> getStacks() {
            return Collections.unmodifiableList(this.stacks);
        }

        public String getBackground() {
            return this.background;
        }

        @Override
        public String toString() {
            return this.role + " slot at " + this.x + "," + this.y + " " + this.stacks;
        }
    }
}
