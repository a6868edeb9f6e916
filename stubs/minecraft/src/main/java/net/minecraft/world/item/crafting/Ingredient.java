// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Ingredient (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

// Accepts a stack whose item is one of its items (items only; no tags in the stand-in).
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);

    // JSON: {"item": "ns:path"}.
    public static final MapCodec<Ingredient> MAP_CODEC_NONEMPTY = ItemStack.ITEM_NON_AIR_CODEC
            .fieldOf("item")
            .xmap(item -> Ingredient.of(item), Ingredient::singleItem);

    public static final Codec<Ingredient> CODEC_NONEMPTY = MAP_CODEC_NONEMPTY.codec();

    public static final Codec<Ingredient> CODEC = CODEC_NONEMPTY;

    // Item count, then each item as a stack.
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC =
            StreamCodec.of(Ingredient::encode, Ingredient::decode);

    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        return of(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient of(ItemStack... stacks) {
        List<ItemStack> kept = new ArrayList<>();
        for (ItemStack stack : stacks) {
            if (!stack.isEmpty()) {
                kept.add(stack.copy());
            }
        }
        return kept.isEmpty() ? EMPTY : new Ingredient(kept.toArray(ItemStack[]::new));
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (isEmpty()) {
            return stack.isEmpty();
        }
        for (ItemStack item : items) {
            if (stack.is(item.getItem())) {
                return true;
            }
        }
        return false;
    }

    public ItemStack[] getItems() {
        return items;
    }

    public boolean isEmpty() {
        return items.length == 0;
    }

    private Item singleItem() {
        if (items.length != 1) {
            throw new IllegalArgumentException("Only an ingredient of one item can be written as {\"item\": ...}");
        }
        return items[0].getItem();
    }

    private static void encode(RegistryFriendlyByteBuf buffer, Ingredient ingredient) {
        buffer.writeVarInt(ingredient.items.length);
        for (ItemStack stack : ingredient.items) {
            ItemStack.STREAM_CODEC.encode(buffer, stack);
        }
    }

    private static Ingredient decode(RegistryFriendlyByteBuf buffer) {
        int size = buffer.readVarInt();
        ItemStack[] stacks = new ItemStack[size];
        for (int index = 0; index < size; index++) {
            stacks[index] = ItemStack.STREAM_CODEC.decode(buffer);
        }
        return of(stacks);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Ingredient ingredient) || ingredient.items.length != items.length) {
            return false;
        }
        for (int index = 0; index < items.length; index++) {
            if (!ItemStack.matches(items[index], ingredient.items[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.stream(items).mapToInt(stack -> stack.getItem().hashCode()).sum();
    }
}
