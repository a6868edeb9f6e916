/*
 * Data-driven recipe for the plushie workbench, holding a list of sized ingredients, a sized
 * filling, a result stack and a sort key. matches always answers false, so vanilla recipe matching
 * never selects it; callers find it through the index and id helpers in PlushieWorkbenchRecipes
 * instead. The nested serializer reads it from JSON through a map codec and sends it to clients
 * through a hand-written stream codec. The serializer and type accessors return the instances
 * registered in ModRecipes.
 */
package com.lanmeno.cute_buddies.recipe;

import com.lanmeno.cute_buddies.registry.ModRecipes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.RecipeInput;

public record PlushieWorkbenchRecipe(List<SizedIngredient> ingredients, SizedIngredient filling, ItemStack result,
                                     int displayOrder) implements Recipe<RecipeInput> {
    @Override
    public boolean matches(RecipeInput input, Level level) {
        // Always false regardless of input or level, so any lookup that goes through matches finds
        // nothing for this type.
        return false;
    }

    @Override
    public ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
        // Returns a copy, so a caller that changes the crafted stack leaves the stored result
        // unchanged.
        return this.result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Every grid size is accepted, so dimensions never rule this recipe out.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Also a copy, for the same reason as assemble.
        return this.result.copy();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.PLUSHIE_WORKBENCH_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.PLUSHIE_WORKBENCH_TYPE.get();
    }

    public static final class Serializer implements RecipeSerializer<PlushieWorkbenchRecipe> {
        /**
         * JSON shape: ingredients and filling use SizedIngredient's flat form, and result is an
         * item stack. display_order may be omitted and then defaults to 0, so such recipes sort
         * before any with a positive order.
         */
        private static final MapCodec<PlushieWorkbenchRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        SizedIngredient.FLAT_CODEC.listOf().fieldOf("ingredients").forGetter(PlushieWorkbenchRecipe::ingredients),
                        SizedIngredient.FLAT_CODEC.fieldOf("filling").forGetter(PlushieWorkbenchRecipe::filling),
                        ItemStack.CODEC.fieldOf("result").forGetter(PlushieWorkbenchRecipe::result),
                        Codec.INT.optionalFieldOf("display_order", 0).forGetter(PlushieWorkbenchRecipe::displayOrder)
                ).apply(instance, PlushieWorkbenchRecipe::new)
        );
        private static final StreamCodec<RegistryFriendlyByteBuf, PlushieWorkbenchRecipe> STREAM_CODEC =
                StreamCodec.of(Serializer::encode, Serializer::decode);

        @Override
        public MapCodec<PlushieWorkbenchRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, PlushieWorkbenchRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        /**
         * Wire layout is the ingredient count as a varint, each ingredient, the filling, the
         * result, then displayOrder. decode must read in this same order.
         */
        private static void encode(RegistryFriendlyByteBuf buffer, PlushieWorkbenchRecipe recipe) {
            buffer.writeVarInt(recipe.ingredients.size());
            recipe.ingredients.forEach(ingredient -> SizedIngredient.STREAM_CODEC.encode(buffer, ingredient));
            SizedIngredient.STREAM_CODEC.encode(buffer, recipe.filling);
            ItemStack.STREAM_CODEC.encode(buffer, recipe.result);
            buffer.writeVarInt(recipe.displayOrder);
        }

        private static PlushieWorkbenchRecipe decode(RegistryFriendlyByteBuf buffer) {
            int size = buffer.readVarInt();

            // The count comes from the network, so it is bounded before any allocation. A count of
            // 65 or -1 throws instead of building an oversized or invalid list.
            if (size < 0 || size > 64) {
                throw new IllegalArgumentException("Invalid plushie workbench ingredient count: " + size);
            }

            List<SizedIngredient> ingredients = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                ingredients.add(SizedIngredient.STREAM_CODEC.decode(buffer));
            }

            // Java evaluates constructor arguments left to right, so the filling, result and order
            // are read after the ingredients, matching encode. List.copyOf makes the stored list
            // unmodifiable.
            return new PlushieWorkbenchRecipe(
                    List.copyOf(ingredients),
                    SizedIngredient.STREAM_CODEC.decode(buffer),
                    ItemStack.STREAM_CODEC.decode(buffer),
                    buffer.readVarInt()
            );
        }
    }
}
