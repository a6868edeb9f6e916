// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeManager (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

// Keeps the loaded recipes by id; the launch parses data/*/recipe/*.json with fromJson and hands them to replaceRecipes.
public class RecipeManager {
    // The vanilla serializers that the mod's data names, registered before any recipe is read.
    private static final List<RecipeSerializer<?>> VANILLA_SERIALIZERS =
            List.of(RecipeSerializer.SHAPED_RECIPE, RecipeSerializer.SHAPELESS_RECIPE);

    private final HolderLookup.Provider registries;
    private Map<ResourceLocation, RecipeHolder<?>> byName = Map.of();

    public RecipeManager(HolderLookup.Provider registries) {
        this.registries = registries;
    }

    public RecipeManager() {
        this(null);
    }

    // The "type" field names the serializer; its codec reads the rest of the object.
    public static RecipeHolder<?> fromJson(ResourceLocation recipeId, JsonObject json, HolderLookup.Provider registries) {
        if (!json.has("type") || !json.get("type").isJsonPrimitive()) {
            throw new IllegalArgumentException("Recipe " + recipeId + " has no type");
        }
        ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
        if (!BuiltInRegistries.RECIPE_SERIALIZER.containsKey(type)) {
            throw new IllegalArgumentException("Recipe " + recipeId + ": unknown recipe serializer " + type);
        }
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
        try {
            return new RecipeHolder<>(recipeId, serializer.codec().parse(json));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Recipe " + recipeId + ": " + e.getMessage(), e);
        }
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        Map<ResourceLocation, RecipeHolder<?>> loaded = new LinkedHashMap<>();
        for (RecipeHolder<?> recipe : recipes) {
            if (loaded.put(recipe.id(), recipe) != null) {
                throw new IllegalStateException("Duplicate recipe ignored with ID " + recipe.id());
            }
        }
        byName = Collections.unmodifiableMap(loaded);
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        List<RecipeHolder<T>> found = new ArrayList<>();
        for (RecipeHolder<?> recipe : byName.values()) {
            if (recipe.value().getType() == type) {
                found.add((RecipeHolder<T>) recipe);
            }
        }
        return found;
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }

    public Collection<RecipeHolder<?>> getRecipes() {
        return byName.values();
    }
}
