/*
 * Small falling fragment particles: each one crops a random quarter-size square from its sprite,
 * falls under gravity with block collision, and lives 20 to 29 ticks. The nested provider builds
 * particles from the registered sprite set and replaces any spawn speed with a slight downward
 * drift.
 */
package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public final class PlushieWorkbenchBreakParticle extends TextureSheetParticle {
    /**
     * Random crop origin in quarter-sprite units, in [0, 3). The getters divide by 4, so the
     * sampled square is 1/4 of the sprite wide and starts between 0 and 0.75 across it.
     */
    private final float textureOffsetU;
    private final float textureOffsetV;

    private PlushieWorkbenchBreakParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        this.setSpriteFromAge(sprites);
        // nextInt(10) yields 0 to 9, so the lifetime is 20 to 29 ticks.
        this.lifetime = 20 + this.random.nextInt(10);
        this.gravity = 0.45F;
        this.friction = 0.98F;
        this.hasPhysics = true;
        // Size falls in [0.07, 0.14).
        this.quadSize = 0.07F + this.random.nextFloat() * 0.07F;
        this.textureOffsetU = this.random.nextFloat() * 3.0F;
        this.textureOffsetV = this.random.nextFloat() * 3.0F;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    /**
     * U0 and U1 are given in reverse order, so the cropped square is drawn mirrored left to right.
     * For example, an offset of 1.5 maps U0 to 0.625 and U1 to 0.375 of the sprite width.
     */
    @Override
    protected float getU0() {
        return this.sprite.getU((this.textureOffsetU + 1.0F) / 4.0F);
    }

    @Override
    protected float getU1() {
        return this.sprite.getU(this.textureOffsetU / 4.0F);
    }

    @Override
    protected float getV0() {
        return this.sprite.getV(this.textureOffsetV / 4.0F);
    }

    @Override
    protected float getV1() {
        return this.sprite.getV((this.textureOffsetV + 1.0F) / 4.0F);
    }

    public static final class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xSpeed, double ySpeed, double zSpeed) {
            // The speeds passed in are ignored: horizontal motion is zeroed, and yd becomes a
            // small downward push in (-0.012, 0].
            PlushieWorkbenchBreakParticle particle = new PlushieWorkbenchBreakParticle(level, x, y, z, this.sprites);
            particle.xd = 0.0D;
            particle.yd = -level.random.nextDouble() * 0.012D;
            particle.zd = 0.0D;
            return particle;
        }
    }
}
