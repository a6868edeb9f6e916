// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.GuiGraphics (plain; only what the mod calls).
package net.minecraft.client.gui;

public class GuiGraphics {
}
