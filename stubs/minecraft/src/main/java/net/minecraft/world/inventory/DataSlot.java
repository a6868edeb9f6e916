// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.DataSlot (plain; only what the mod calls).
package net.minecraft.world.inventory;

public abstract class DataSlot {
}
