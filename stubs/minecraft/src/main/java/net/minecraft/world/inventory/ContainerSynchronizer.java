// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.ContainerSynchronizer (plain; only what the mod calls).
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

// Where a server menu sends what changed (set by whoever opened the menu for a player).
public interface ContainerSynchronizer {
    void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);

    void sendCarriedChange(AbstractContainerMenu menu, ItemStack stack);

    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
