/*
 * Registers the plushie workbench recipe type and its serializer under the same id in two separate
 * registries. PlushieWorkbenchRecipe reports these through getType and getSerializer.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModRecipes {
	private static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "cute_buddies");
	private static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "cute_buddies");

	public static final DeferredHolder<RecipeType<?>, RecipeType<PlushieWorkbenchRecipe>> PLUSHIE_WORKBENCH_TYPE = TYPES.register(
		"plushie_workbench",
		() -> new RecipeType<>() {
			@Override
			public String toString() {
				return "cute_buddies:plushie_workbench";
			}
		}
	);

	public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<PlushieWorkbenchRecipe>> PLUSHIE_WORKBENCH_SERIALIZER =
		SERIALIZERS.register("plushie_workbench", PlushieWorkbenchRecipe.Serializer::new);

	private ModRecipes() {
	}

	/**
	 * Both registers must be attached, because attaching only one leaves the other holder
	 * unresolved.
	 */
	public static void register(IEventBus eventBus) {
		TYPES.register(eventBus);
		SERIALIZERS.register(eventBus);
	}
}
