// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.Font (plain; characters 6 pixels wide).
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        // Real glyph widths vary, but here "il" is 12 wide.
        return text.codePointCount(0, text.length()) * 6;
    }
}
