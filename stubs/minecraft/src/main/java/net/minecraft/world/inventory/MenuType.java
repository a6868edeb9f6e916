// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.MenuType (plain; only what the mod calls).
package net.minecraft.world.inventory;

public class MenuType<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
}
