// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screens.MenuScreens (plain; only what the mod calls).
package net.minecraft.client.gui.screens;

public final class MenuScreens {
    public interface ScreenConstructor<T extends net.minecraft.world.inventory.AbstractContainerMenu, U extends net.minecraft.client.gui.screens.Screen> {}
}
