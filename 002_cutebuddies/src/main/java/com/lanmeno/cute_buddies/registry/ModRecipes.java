package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;

import net.minecraft.class_1865;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public final class ModRecipes {

    public static final RegistryEntry<class_3956<PlushieWorkbenchRecipe>> PLUSHIE_WORKBENCH_TYPE =
            FabricRegistrar.register(
                    class_7923.field_41188,
                    "plushie_workbench",
                    () -> new class_3956<PlushieWorkbenchRecipe>() {
                        @Override
                        public String toString() {
                            return "cute_buddies:plushie_workbench";
                        }
                    }
            );

    public static final RegistryEntry<class_1865<PlushieWorkbenchRecipe>> PLUSHIE_WORKBENCH_SERIALIZER =
            FabricRegistrar.register(
                    class_7923.field_41189,
                    "plushie_workbench",
                    PlushieWorkbenchRecipe.Serializer::new
            );

    private ModRecipes() {
    }

    public static void register() {
    }
}
