// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.Font (plain; every character is 6 pixels wide, lines 9 high).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public static final int CHARACTER_WIDTH = 6;
    public final int lineHeight = 9;

    public int width(String text) {
        return text.codePointCount(0, text.length()) * CHARACTER_WIDTH;
    }

    public int width(Component text) {
        return this.width(text.getString());
    }
}
