// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.RenderType (plain; no GL state).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    /**
     * Texture ignored, new object each call; Minecraft memoizes per texture.
     */
    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType();
    }

    public static RenderType eyes(ResourceLocation texture) {
        return new RenderType();
    }

    public static RenderType entityTranslucent(ResourceLocation texture) {
        return new RenderType();
    }

    public static RenderType entityTranslucentCull(ResourceLocation texture) {
        return new RenderType();
    }

    public static RenderType itemEntityTranslucentCull(ResourceLocation texture) {
        return new RenderType();
    }

    public static RenderType energySwirl(ResourceLocation texture, float u, float v) {
        return new RenderType();
    }
}
