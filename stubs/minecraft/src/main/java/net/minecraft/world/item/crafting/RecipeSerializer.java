// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeSerializer (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends net.minecraft.world.item.crafting.Recipe<?>> {
}
