package com.lanmeno.cute_buddies.recipe;

import com.lanmeno.cute_buddies.registry.ModRecipes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9695;

public record PlushieWorkbenchRecipe(List<SizedIngredient> ingredients, SizedIngredient filling, class_1799 result,
                                     int displayOrder) implements class_1860<class_9695> {
    @Override
    public boolean method_8115(class_9695 input, class_1937 level) {
        return false;
    }

    @Override
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 registries) {
        return this.result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return this.result.method_7972();
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.PLUSHIE_WORKBENCH_SERIALIZER.get();
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.PLUSHIE_WORKBENCH_TYPE.get();
    }

    public static final class Serializer implements class_1865<PlushieWorkbenchRecipe> {
        private static final MapCodec<PlushieWorkbenchRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        SizedIngredient.FLAT_CODEC.listOf().fieldOf("ingredients").forGetter(PlushieWorkbenchRecipe::ingredients),
                        SizedIngredient.FLAT_CODEC.fieldOf("filling").forGetter(PlushieWorkbenchRecipe::filling),
                        class_1799.field_24671.fieldOf("result").forGetter(PlushieWorkbenchRecipe::result),
                        Codec.INT.optionalFieldOf("display_order", 0).forGetter(PlushieWorkbenchRecipe::displayOrder)
                ).apply(instance, PlushieWorkbenchRecipe::new)
        );
        private static final class_9139<class_9129, PlushieWorkbenchRecipe> STREAM_CODEC =
                class_9139.method_56437(Serializer::encode, Serializer::decode);

        @Override
        public MapCodec<PlushieWorkbenchRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, PlushieWorkbenchRecipe> method_56104() {
            return STREAM_CODEC;
        }

        private static void encode(class_9129 buffer, PlushieWorkbenchRecipe recipe) {
            buffer.method_10804(recipe.ingredients.size());
            recipe.ingredients.forEach(ingredient -> SizedIngredient.STREAM_CODEC.encode(buffer, ingredient));
            SizedIngredient.STREAM_CODEC.encode(buffer, recipe.filling);
            class_1799.field_48349.encode(buffer, recipe.result);
            buffer.method_10804(recipe.displayOrder);
        }

        private static PlushieWorkbenchRecipe decode(class_9129 buffer) {
            int size = buffer.method_10816();

            if (size < 0 || size > 64) {
                throw new IllegalArgumentException("Invalid plushie workbench ingredient count: " + size);
            }

            List<SizedIngredient> ingredients = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                ingredients.add(SizedIngredient.STREAM_CODEC.decode(buffer));
            }

            return new PlushieWorkbenchRecipe(
                    List.copyOf(ingredients),
                    SizedIngredient.STREAM_CODEC.decode(buffer),
                    class_1799.field_48349.decode(buffer),
                    buffer.method_10816()
            );
        }
    }
}
