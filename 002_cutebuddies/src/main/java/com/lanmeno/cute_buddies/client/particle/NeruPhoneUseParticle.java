/*
 * A flat particle with no gravity that rises slowly for 20 ticks. The provider gives every
 * particle the same upward speed of 0.015 and ignores the requested speeds. It also passes its
 * configured size into the constructor, which defaults to 0.28 through the one-argument provider,
 * so one particle class can be supplied at other sizes.
 */
package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;

public final class NeruPhoneUseParticle extends TextureSheetParticle {
    private NeruPhoneUseParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites, float size) {
        super(level, x, y, z);
        setSpriteFromAge(sprites);

        lifetime = 20;
        // With zero gravity, the upward speed set by the provider is its only motion.
        gravity = 0.0F;
        quadSize = size;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public static final class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        private final float size;

        public Provider(SpriteSet sprites) {
            this(sprites, 0.28F);
        }

        public Provider(SpriteSet sprites, float size) {
            this.sprites = sprites;
            this.size = size;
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
            // xSpeed, ySpeed and zSpeed are unused, so every particle starts with the same
            // straight upward drift.
            NeruPhoneUseParticle particle = new NeruPhoneUseParticle(level, x, y, z, sprites, size);
            particle.yd = 0.015;
            return particle;
        }
    }
}
