/*
 * An ingredient paired with a required count, with codecs for data files and the network and
 * helpers for matching stacks and showing the choices.
 */
package com.lanmeno.cute_buddies.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Arrays;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** An ingredient with a count; reads the same JSON as NeoForge's ({"item": "...", "count": 2}, count 1 when absent). */
public record SizedIngredient(Ingredient ingredient, int count) {
    /**
     * The ingredient's fields sit at the same level as "count", and a missing count reads as 1.
     */
    public static final Codec<SizedIngredient> FLAT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Ingredient.MAP_CODEC_NONEMPTY.forGetter(SizedIngredient::ingredient),
            Codec.INT.optionalFieldOf("count", 1).forGetter(SizedIngredient::count)
    ).apply(instance, SizedIngredient::new));

    /**
     * The ingredient is written before the count as a var-int, and the decoder reads them back in
     * that same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SizedIngredient> STREAM_CODEC = StreamCodec.of(
            (buffer, sized) -> {
                Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, sized.ingredient());
                buffer.writeVarInt(sized.count());
            },
            buffer -> new SizedIngredient(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer), buffer.readVarInt())
    );

    public boolean test(ItemStack stack) {
        // The count is a minimum, so a stack of 3 passes a count of 2 while a stack of 1 does not.
        return ingredient.test(stack) && stack.getCount() >= count;
    }

    public ItemStack[] getItems() {
        // Each matching item is copied at the required count, e.g. count 2 shows every choice as a
        // stack of 2.
        return Arrays.stream(ingredient.getItems()).map(stack -> stack.copyWithCount(count)).toArray(ItemStack[]::new);
    }
}
