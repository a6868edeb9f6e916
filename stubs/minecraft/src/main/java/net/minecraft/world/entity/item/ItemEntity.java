// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.item.ItemEntity (plain; only what the mod calls).
package net.minecraft.world.entity.item;

public class ItemEntity extends net.minecraft.world.entity.Entity {
}
