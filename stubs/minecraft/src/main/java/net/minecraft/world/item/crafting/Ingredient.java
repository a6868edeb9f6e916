// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Ingredient (plain; only what the mod calls).
package net.minecraft.world.item.crafting;

public final class Ingredient {
}
