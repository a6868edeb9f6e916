// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.TextureSheetParticle (plain).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    /**
     * No removed check here; Minecraft keeps the old sprite once the particle is removed.
     */
    public void setSpriteFromAge(SpriteSet sprites) {
        this.sprite = sprites.get(this.age, this.lifetime);
    }

    @Override
    protected float getU0() {
        return this.sprite.getU(0.0F);
    }

    @Override
    protected float getU1() {
        return this.sprite.getU(1.0F);
    }

    @Override
    protected float getV0() {
        return this.sprite.getV(0.0F);
    }

    @Override
    protected float getV1() {
        return this.sprite.getV(1.0F);
    }
}
