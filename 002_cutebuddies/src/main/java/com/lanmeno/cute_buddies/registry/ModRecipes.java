/*
 * Registers the workbench recipe type and its serializer under the same path in their two separate
 * registries during class initialization.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ModRecipes {

    /**
     * RecipeType declares no abstract methods, so an anonymous instance suffices; it is told apart
     * from other types by identity.
     */
    public static final RegistryEntry<RecipeType<PlushieWorkbenchRecipe>> PLUSHIE_WORKBENCH_TYPE =
            FabricRegistrar.register(
                    BuiltInRegistries.RECIPE_TYPE,
                    "plushie_workbench",
                    () -> new RecipeType<PlushieWorkbenchRecipe>() {
                        @Override
                        public String toString() {
                            // Text form of the type, matching the id it is registered under.
                            return "cute_buddies:plushie_workbench";
                        }
                    }
            );

    /**
     * The constructor reference is the factory, so one serializer instance is created at
     * registration.
     */
    public static final RegistryEntry<RecipeSerializer<PlushieWorkbenchRecipe>> PLUSHIE_WORKBENCH_SERIALIZER =
            FabricRegistrar.register(
                    BuiltInRegistries.RECIPE_SERIALIZER,
                    "plushie_workbench",
                    PlushieWorkbenchRecipe.Serializer::new
            );

    private ModRecipes() {
    }

    public static void register() {
    }
}
