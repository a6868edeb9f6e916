// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.crafting.SizedIngredient (plain).
package net.neoforged.neoforge.common.crafting;

import java.util.Arrays;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Any count is accepted here, zero or negative too, while NeoForge's SizedIngredient constructor
 * throws IllegalArgumentException for a count below 1.
 */
public record SizedIngredient(Ingredient ingredient, int count) {
    public static final Codec<SizedIngredient> FLAT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Ingredient.MAP_CODEC_NONEMPTY.forGetter(SizedIngredient::ingredient),
            Codec.intRange(1, Integer.MAX_VALUE).optionalFieldOf("count", 1).forGetter(SizedIngredient::count)
    ).apply(instance, SizedIngredient::new));

    public static final StreamCodec<RegistryFriendlyByteBuf, SizedIngredient> STREAM_CODEC = StreamCodec.of(
            (buffer, sized) -> {
                Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, sized.ingredient());
                buffer.writeVarInt(sized.count());
            },
            buffer -> new SizedIngredient(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer), buffer.readVarInt()));

    public boolean test(ItemStack stack) {
        return this.ingredient.test(stack) && stack.getCount() >= this.count;
    }

    public ItemStack[] getItems() {
        return Arrays.stream(this.ingredient.getItems()).map(stack -> stack.copyWithCount(this.count)).toArray(ItemStack[]::new);
    }
}
