// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.ShapelessRecipe (plain; only what the mod's data needs).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Matches when the grid's stacks can be paired one to one with the ingredients, in any place.
public record ShapelessRecipe(ItemStack result, List<Ingredient> ingredients) implements CraftingRecipe {
    @Override
    public boolean matches(CraftingInput input, Level level) {
        List<ItemStack> stacks = input.items().stream().filter(stack -> !stack.isEmpty()).toList();
        return stacks.size() == ingredients.size() && pair(stacks, 0, new boolean[stacks.size()]);
    }

    // Gives ingredient `index` and every later one a stack of its own.
    private boolean pair(List<ItemStack> stacks, int index, boolean[] used) {
        if (index == ingredients.size()) {
            return true;
        }
        for (int stack = 0; stack < stacks.size(); stack++) {
            if (!used[stack] && ingredients.get(index).test(stacks.get(stack))) {
                used[stack] = true;
                if (pair(stacks, index + 1, used)) {
                    return true;
                }
                used[stack] = false;
            }
        }
        return false;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return width * height >= ingredients.size();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSerializer.SHAPELESS_RECIPE;
    }

    public static final class Serializer implements RecipeSerializer<ShapelessRecipe> {
        /**
         * The real codec rejects an empty ingredient list or more than nine ingredients; this one
         * has no such check.
         */
        private static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                ItemStack.CODEC.fieldOf("result").forGetter(ShapelessRecipe::result),
                Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(ShapelessRecipe::ingredients)
        ).apply(instance, ShapelessRecipe::new));

        private static final StreamCodec<RegistryFriendlyByteBuf, ShapelessRecipe> STREAM_CODEC = ShapedRecipe.viaJson(CODEC);

        @Override
        public MapCodec<ShapelessRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ShapelessRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
