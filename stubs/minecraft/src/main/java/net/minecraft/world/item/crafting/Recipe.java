// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Recipe (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

public interface Recipe<T extends net.minecraft.world.item.crafting.RecipeInput> {
}
