// Stand-in for the JEI 19 runtime's recipe layout: records the slots a category adds in setRecipe.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.world.item.ItemStack;

public final class RecipeLayout implements IRecipeLayoutBuilder {
    private final List<Slot> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        Slot slot = new Slot(role, x, y);
        this.slots.add(slot);
        return slot;
    }

    public List<Slot> getSlots() {
        return this.slots;
    }

    public static final class Slot implements IRecipeSlotBuilder {
        private final RecipeIngredientRole role;
        private final int x;
        private final int y;
        private final List<ItemStack> stacks = new ArrayList<>();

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

        /**
         * Both background setters only return the slot; JEI's builder records a background
         * drawable.
         */
        @Override
        public IRecipeSlotBuilder setStandardSlotBackground() {
            return this;
        }

        @Override
        public IRecipeSlotBuilder setOutputSlotBackground() {
            return this;
        }

        public RecipeIngredientRole getRole() {
            return this.role;
        }

        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }

        public List<ItemStack> getStacks() {
            return this.stacks;
        }
    }
}
