// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.ShapedRecipe (plain; only what the mod's data needs).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Equally wide rows of key symbols (' ' = nothing); matches the grid as drawn or mirrored.
public record ShapedRecipe(List<String> pattern, Map<Character, Ingredient> key, ItemStack result) implements CraftingRecipe {
    public ShapedRecipe {
        for (String row : pattern) {
            // Unlike the real pattern parser, this does not reject key symbols the pattern never
            // uses, a space as a key, or grids over three by three.
            if (row.length() != pattern.get(0).length() || row.chars().anyMatch(symbol -> symbol != ' ' && !key.containsKey((char) symbol))) {
                throw new IllegalArgumentException("pattern: rows must be equally wide and use only symbols from key");
            }
        }
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // The real recipe trims empty outer rows and columns from its pattern first; this one
        // compares the pattern as written, so spaces along its edges keep it from matching.
        return input.width() == pattern.get(0).length() && input.height() == pattern.size()
                && (fits(input, false) || fits(input, true));
    }

    private boolean fits(CraftingInput input, boolean mirrored) {
        for (int index = 0; index < input.size(); index++) {
            int column = index % input.width();
            char symbol = pattern.get(index / input.width()).charAt(mirrored ? input.width() - 1 - column : column);
            if (!key.getOrDefault(symbol, Ingredient.EMPTY).test(input.getItem(index))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return width >= pattern.get(0).length() && height >= pattern.size();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSerializer.SHAPED_RECIPE;
    }

    // Both vanilla crafting recipes go over the network as their JSON text.
    static <T> StreamCodec<RegistryFriendlyByteBuf, T> viaJson(MapCodec<T> codec) {
        // The real serializers write binary fields instead.
        return StreamCodec.of((buffer, recipe) -> buffer.writeUtf(codec.codec().encode(recipe).toString()),
                buffer -> codec.codec().parse(JsonParser.parseString(buffer.readUtf())));
    }

    public static final class Serializer implements RecipeSerializer<ShapedRecipe> {
        private static final MapCodec<List<String>> PATTERN = Codec.STRING.listOf().fieldOf("pattern");
        private static final MapCodec<Map<Character, Ingredient>> KEY = Codec.<Map<Character, Ingredient>>of(
                json -> json.getAsJsonObject().entrySet().stream().collect(Collectors.toMap(
                        entry -> entry.getKey().charAt(0), entry -> Ingredient.CODEC_NONEMPTY.parse(entry.getValue()))),
                key -> {
                    JsonObject object = new JsonObject();
                    key.forEach((symbol, ingredient) -> object.add(symbol.toString(), Ingredient.CODEC_NONEMPTY.encode(ingredient)));
                    return object;
                }).fieldOf("key");
        private static final MapCodec<ItemStack> RESULT = ItemStack.CODEC.fieldOf("result");

        private static final MapCodec<ShapedRecipe> CODEC = MapCodec.of(
                object -> new ShapedRecipe(PATTERN.parse(object), KEY.parse(object), RESULT.parse(object)),
                (recipe, object) -> {
                    PATTERN.encode(recipe.pattern, object);
                    KEY.encode(recipe.key, object);
                    RESULT.encode(recipe.result, object);
                });

        private static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> STREAM_CODEC = viaJson(CODEC);

        @Override
        public MapCodec<ShapedRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
