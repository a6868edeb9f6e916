// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeSerializer (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * Only these two serializers exist here; the real interface registers many more, such as
     * smelting.
     */
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE =
            Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, "minecraft:crafting_shaped", new ShapedRecipe.Serializer());
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE =
            Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, "minecraft:crafting_shapeless", new ShapelessRecipe.Serializer());

    MapCodec<T> codec();

    StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
}
