// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screens.Screen (plain; only what the mod calls).
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
