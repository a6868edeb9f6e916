// Stand-in for Minecraft 1.21.1 com.mojang.blaze3d.platform.Window (plain; a real, invisible GLFW window made on first use).
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public final class Window {
    private final int width;
    private final int height;
    private final int guiScale;
    private long handle;

    public Window(int width, int height, int guiScale) {
        this.width = width;
        this.height = height;
        this.guiScale = guiScale;
    }

    public long getWindow() {
        if (this.handle == 0L) {
            GLFW.glfwInit();
            GLFW.glfwDefaultWindowHints();
            GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
            GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
            this.handle = GLFW.glfwCreateWindow(this.width, this.height, "Minecraft", 0L, 0L);
            if (this.handle == 0L) {
                throw new IllegalStateException("GLFW could not create the window");
            }
        }
        return this.handle;
    }

    public int getGuiScaledWidth() {
        // Truncates, whereas Minecraft rounds the scaled size up on a remainder.
        return this.width / this.guiScale;
    }

    public int getGuiScaledHeight() {
        return this.height / this.guiScale;
    }
}
