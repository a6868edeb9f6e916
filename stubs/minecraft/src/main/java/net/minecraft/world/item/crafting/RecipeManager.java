// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeManager (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

// Keeps the loaded recipes by id; the launch parses data/*/recipe/*.json with fromJson and hands them to replaceRecipes.
public class RecipeManager {
    // Registers the vanilla serializers before any recipe is read.
    private static final RecipeSerializer<?> VANILLA = RecipeSerializer.SHAPED_RECIPE;

    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

    /**
     * The registries are ignored here. Minecraft keeps them to decode recipes.
     */
    public RecipeManager(HolderLookup.Provider registries) {
    }

    public RecipeManager() {
    }

    // The "type" field names the serializer; its codec reads the rest of the object.
    public static RecipeHolder<?> fromJson(ResourceLocation recipeId, JsonObject json, HolderLookup.Provider registries) {
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
        if (serializer == null) {
            throw new IllegalArgumentException("Recipe " + recipeId + ": unknown type " + json.get("type"));
        }
        try {
            return new RecipeHolder<>(recipeId, serializer.codec().parse(json));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Recipe " + recipeId + ": " + e.getMessage(), e);
        }
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        byName.clear();
        recipes.forEach(recipe -> byName.put(recipe.id(), recipe));
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return byName.values().stream().filter(recipe -> recipe.value().getType() == type).map(recipe -> (RecipeHolder<T>) recipe).toList();
    }

    public Collection<RecipeHolder<?>> getRecipes() {
        return byName.values();
    }
}
