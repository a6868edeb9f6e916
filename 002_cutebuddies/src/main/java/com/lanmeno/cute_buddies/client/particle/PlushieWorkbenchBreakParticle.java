/*
 * A chip from a broken workbench that falls and collides with blocks. Each particle gets a random
 * lifetime and size, plus a random window one quarter of its sprite's width and height. The
 * overridden UV getters then map only that window onto the quad. The provider starts it with no
 * sideways motion and a small random downward speed.
 */
package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;

public final class PlushieWorkbenchBreakParticle extends TextureSheetParticle {
    private final float textureOffsetU;
    private final float textureOffsetV;

    private PlushieWorkbenchBreakParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        setSpriteFromAge(sprites);

        // Lifetime runs from 20 to 29 ticks, and size from 0.07 to 0.14.
        lifetime = 20 + random.nextInt(10);
        gravity = 0.45F;
        friction = 0.98F;
        // The particle collides with blocks instead of passing through them.
        hasPhysics= true;
        quadSize = 0.07F + (random.nextFloat() * 0.07F);
        // Offsets between 0 and 3 set where the quarter-sized window starts. For example, an
        // offset of 1.5 covers the fraction 0.375 to 0.625 of the sprite.
        textureOffsetU = random.nextFloat() * 3.0F;
        textureOffsetV = random.nextFloat() * 3.0F;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    @Override
    protected float getU0() {
        // U0 takes the larger edge and U1 the smaller, so the sampled patch is mirrored
        // horizontally. V runs from the smaller to the larger edge, so it is not flipped.
        return sprite.getU((textureOffsetU + 1.0F) / 4.0F);
    }

    @Override
    protected float getU1() {
        return sprite.getU(textureOffsetU / 4.0F);
    }

    @Override
    protected float getV0() {
        return sprite.getV(textureOffsetV / 4.0F);
    }

    @Override
    protected float getV1() {
        return sprite.getV((textureOffsetV + 1.0F) / 4.0F);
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
            PlushieWorkbenchBreakParticle particle = new PlushieWorkbenchBreakParticle(level, x, y, z, sprites);
            particle.xd = 0.0;
            // Downward speed is between 0 and 0.012, drawn from the level's random source rather
            // than the particle's own.
            particle.yd = -level.random.nextDouble() * 0.012;
            particle.zd = 0.0;
            return particle;
        }
    }
}
