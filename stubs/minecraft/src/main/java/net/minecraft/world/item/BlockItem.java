// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.BlockItem (plain; only what the mod calls).
package net.minecraft.world.item;

public class BlockItem extends net.minecraft.world.item.Item {
}
