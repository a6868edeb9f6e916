// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.ContainerSynchronizer (plain; what a server menu sends its client).
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerSynchronizer {
    void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);

    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
