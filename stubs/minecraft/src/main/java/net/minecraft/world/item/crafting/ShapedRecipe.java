// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.ShapedRecipe (plain; only what the mod's data needs).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// A crafting pattern: rows of key characters (' ' = nothing), trimmed to the cells in use; it also matches mirrored.
public final class ShapedRecipe implements CraftingRecipe {
    private final String group;
    private final CraftingBookCategory category;
    private final List<String> pattern;
    private final Map<Character, Ingredient> key;
    private final ItemStack result;
    private final boolean showNotification;
    private final int width;
    private final int height;
    private final List<Ingredient> ingredients;

    public ShapedRecipe(String group, CraftingBookCategory category, List<String> pattern, Map<Character, Ingredient> key,
                        ItemStack result, boolean showNotification) {
        this.group = group;
        this.category = category;
        this.pattern = List.copyOf(pattern);
        this.key = Map.copyOf(key);
        this.result = result;
        this.showNotification = showNotification;
        List<String> rows = trim(pattern);
        this.height = rows.size();
        this.width = rows.isEmpty() ? 0 : rows.get(0).length();
        List<Ingredient> cells = new ArrayList<>();
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                cells.add(symbol == ' ' ? Ingredient.EMPTY : key.get(symbol));
            }
        }
        this.ingredients = List.copyOf(cells);
    }

    private static List<String> trim(List<String> pattern) {
        int first = Integer.MAX_VALUE;
        int last = -1;
        int top = -1;
        int bottom = -1;
        for (int row = 0; row < pattern.size(); row++) {
            String line = pattern.get(row);
            for (int column = 0; column < line.length(); column++) {
                if (line.charAt(column) != ' ') {
                    first = Math.min(first, column);
                    last = Math.max(last, column);
                    top = top < 0 ? row : top;
                    bottom = row;
                }
            }
        }
        List<String> rows = new ArrayList<>();
        for (int row = top; row >= 0 && row <= bottom; row++) {
            rows.add(pattern.get(row).substring(first, last + 1));
        }
        return rows;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        if (input.width() != width || input.height() != height) {
            return false;
        }
        return matches(input, false) || matches(input, true);
    }

    private boolean matches(CraftingInput input, boolean mirrored) {
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int patternColumn = mirrored ? width - 1 - column : column;
                if (!ingredients.get(patternColumn + row * width).test(input.getItem(column, row))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int gridWidth, int gridHeight) {
        return gridWidth >= width && gridHeight >= height;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSerializer.SHAPED_RECIPE;
    }

    @Override
    public CraftingBookCategory category() {
        return category;
    }

    public String getGroup() {
        return group;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static final class Serializer implements RecipeSerializer<ShapedRecipe> {
        private static final Codec<List<String>> PATTERN_CODEC = Codec.STRING.listOf();

        private static final MapCodec<ShapedRecipe> CODEC = MapCodec.of(Serializer::parse, Serializer::write);

        private static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> STREAM_CODEC =
                StreamCodec.of(Serializer::encode, Serializer::decode);

        @Override
        public MapCodec<ShapedRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        // Every row as wide as the first, every symbol defined in "key", every key used, ' ' never a key.
        private static ShapedRecipe parse(JsonObject object) {
            String group = Codec.STRING.optionalFieldOf("group", "").parse(object);
            CraftingBookCategory category = CraftingBookCategory.CODEC.optionalFieldOf("category", CraftingBookCategory.MISC)
                    .parse(object);
            List<String> pattern = PATTERN_CODEC.fieldOf("pattern").parse(object);
            if (pattern.isEmpty() || pattern.size() > 3) {
                throw new IllegalArgumentException("pattern: must have 1 to 3 rows");
            }
            for (String row : pattern) {
                if (row.length() != pattern.get(0).length() || row.isEmpty() || row.length() > 3) {
                    throw new IllegalArgumentException("pattern: rows must be 1 to 3 wide and all the same width");
                }
            }
            if (!object.has("key") || !object.get("key").isJsonObject()) {
                throw new IllegalArgumentException("Missing required field 'key'");
            }
            Map<Character, Ingredient> key = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.getAsJsonObject("key").entrySet()) {
                if (entry.getKey().length() != 1 || entry.getKey().equals(" ")) {
                    throw new IllegalArgumentException("key: invalid key entry '" + entry.getKey() + "'");
                }
                try {
                    key.put(entry.getKey().charAt(0), Ingredient.CODEC_NONEMPTY.parse(entry.getValue()));
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("key." + entry.getKey() + ": " + e.getMessage(), e);
                }
            }
            List<Character> unused = new ArrayList<>(key.keySet());
            for (String row : pattern) {
                for (char symbol : row.toCharArray()) {
                    if (symbol != ' ' && !key.containsKey(symbol)) {
                        throw new IllegalArgumentException("pattern: symbol '" + symbol + "' is not defined in key");
                    }
                    unused.remove((Character) symbol);
                }
            }
            if (!unused.isEmpty()) {
                throw new IllegalArgumentException("key: symbols defined but not used in pattern: " + unused);
            }
            ItemStack result = ItemStack.CODEC.fieldOf("result").parse(object);
            boolean showNotification = Codec.BOOL.optionalFieldOf("show_notification", true).parse(object);
            return new ShapedRecipe(group, category, pattern, key, result, showNotification);
        }

        private static void write(ShapedRecipe recipe, JsonObject object) {
            Codec.STRING.optionalFieldOf("group", "").encode(recipe.group, object);
            CraftingBookCategory.CODEC.fieldOf("category").encode(recipe.category, object);
            PATTERN_CODEC.fieldOf("pattern").encode(recipe.pattern, object);
            JsonObject key = new JsonObject();
            recipe.key.forEach((symbol, ingredient) -> key.add(String.valueOf(symbol), Ingredient.CODEC_NONEMPTY.encode(ingredient)));
            object.add("key", key);
            ItemStack.CODEC.fieldOf("result").encode(recipe.result, object);
            Codec.BOOL.optionalFieldOf("show_notification", true).encode(recipe.showNotification, object);
        }

        private static void encode(RegistryFriendlyByteBuf buffer, ShapedRecipe recipe) {
            buffer.writeUtf(recipe.group);
            buffer.writeEnum(recipe.category);
            buffer.writeVarInt(recipe.pattern.size());
            recipe.pattern.forEach(buffer::writeUtf);
            buffer.writeVarInt(recipe.key.size());
            recipe.key.forEach((symbol, ingredient) -> {
                buffer.writeVarInt(symbol);
                Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, ingredient);
            });
            ItemStack.STREAM_CODEC.encode(buffer, recipe.result);
            buffer.writeBoolean(recipe.showNotification);
        }

        private static ShapedRecipe decode(RegistryFriendlyByteBuf buffer) {
            String group = buffer.readUtf();
            CraftingBookCategory category = buffer.readEnum(CraftingBookCategory.class);
            int rows = buffer.readVarInt();
            List<String> pattern = new ArrayList<>();
            for (int row = 0; row < rows; row++) {
                pattern.add(buffer.readUtf());
            }
            int keys = buffer.readVarInt();
            Map<Character, Ingredient> key = new LinkedHashMap<>();
            for (int index = 0; index < keys; index++) {
                key.put((char) buffer.readVarInt(), Ingredient.CONTENTS_STREAM_CODEC.decode(buffer));
            }
            ItemStack result = ItemStack.STREAM_CODEC.decode(buffer);
            return new ShapedRecipe(group, category, pattern, key, result, buffer.readBoolean());
        }
    }
}
