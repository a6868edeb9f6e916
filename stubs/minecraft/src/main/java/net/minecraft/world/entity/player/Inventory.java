// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Inventory (plain; only what the mod calls).
package net.minecraft.world.entity.player;

public class Inventory implements net.minecraft.world.Container {
}
