// Stand-in for Minecraft 1.21.1 net.minecraft.world.food.FoodProperties (plain; only what the mod calls).
package net.minecraft.world.food;

public record FoodProperties() {
}
