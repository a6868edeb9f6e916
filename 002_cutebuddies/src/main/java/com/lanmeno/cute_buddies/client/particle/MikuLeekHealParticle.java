/*
 * A healing spark that floats upward and pulses in size. The constructor gives each particle a
 * small random upward and sideways drift and a slight negative gravity, which lifts rather than
 * pulls down. tick() recomputes the size from age on every tick. The provider ignores the
 * requested speeds, so all motion comes from the constructor.
 */
package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;

public final class MikuLeekHealParticle extends TextureSheetParticle {
    private static final int LIFETIME = 24;
    private static final float MAX_SIZE = 0.24F;

    private MikuLeekHealParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        setSpriteFromAge(sprites);

        lifetime = LIFETIME;
        gravity = -0.02F;
        quadSize = 0.01F;
        // Upward speed falls between 0.025 and 0.045, and each sideways speed stays within plus or
        // minus 0.005.
        yd = 0.025 + (random.nextDouble() * 0.02);
        xd = (random.nextDouble() - 0.5) * 0.01;
        zd = (random.nextDouble() - 0.5) * 0.01;
    }

    @Override
    public void tick() {
        super.tick();
        // The spark grows over the first 20% of its life, holds full size, then shrinks over the
        // last 25%. With lifetime 24, age 2 gives progress 0.083, scale 0.42 and size 0.10. Age 12
        // gives full size 0.24, and age 21 gives progress 0.875, scale 0.5 and size 0.12.
        float progress = (float) age / lifetime;
        float scale;
        if (progress < 0.2F) {
            scale = progress / 0.2F;
        } else if (progress > 0.75F) {
            scale = (1.0F - progress) / 0.25F;
        } else {
            scale = 1.0F;
        }
        // max() keeps the size from going negative if age ever passes the lifetime.
        quadSize = MAX_SIZE * Math.max(0.0F, scale);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public static final class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(
            SimpleParticleType type,
            ClientLevel level,
            double x,
            double y,
            double z,
            double xSpeed,
            double ySpeed,
            double zSpeed
        ) {
            return new MikuLeekHealParticle(level, x, y, z, sprites);
        }
    }
}
