// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeHolder (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

public record RecipeHolder<T extends net.minecraft.world.item.crafting.Recipe<?>>() {
}
