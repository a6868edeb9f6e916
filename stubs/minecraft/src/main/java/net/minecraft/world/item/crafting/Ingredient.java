// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Ingredient (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

// Accepts a stack whose item is one of its items (items only; no tags in the stand-in); EMPTY accepts empty stacks.
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient();

    // JSON: {"item": "ns:path"}.
    public static final MapCodec<Ingredient> MAP_CODEC_NONEMPTY = BuiltInRegistries.ITEM.byNameCodec().fieldOf("item")
            .xmap(Ingredient::of, ingredient -> ingredient.items[0].getItem());

    public static final Codec<Ingredient> CODEC_NONEMPTY = MAP_CODEC_NONEMPTY.codec();

    // Item count, then each item as a stack.
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
        buffer.writeVarInt(ingredient.items.length);
        Arrays.stream(ingredient.items).forEach(stack -> ItemStack.STREAM_CODEC.encode(buffer, stack));
    }, buffer -> {
        ItemStack[] stacks = new ItemStack[buffer.readVarInt()];
        Arrays.setAll(stacks, index -> ItemStack.STREAM_CODEC.decode(buffer));
        return new Ingredient(stacks);
    });

    private final ItemStack[] items;

    private Ingredient(ItemStack... items) {
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    @Override
    public boolean test(ItemStack stack) {
        return items.length == 0 ? stack.isEmpty() : Arrays.stream(items).anyMatch(item -> stack.is(item.getItem()));
    }

    public ItemStack[] getItems() {
        return items;
    }
}
