// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.texture.TextureAtlasSprite (plain; fills its own 0..1 square, no atlas).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return this.name;
    }

    public float getU(float fraction) {
        // Minecraft maps the fraction into the sprite's span of the atlas instead.
        return fraction;
    }

    public float getV(float fraction) {
        return fraction;
    }
}
