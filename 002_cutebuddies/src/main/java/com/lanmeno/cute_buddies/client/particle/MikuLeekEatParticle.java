/*
 * A leek-eating particle that tumbles through the air with one fixed sprite. The provider builds
 * it at the spawn point and copies the caller's three speeds onto it. The constructor then sets
 * its 18-tick lifetime, size 0.2, gravity 0.16 and a random starting tilt, and it draws on the
 * translucent particle sheet.
 */
package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;

public final class MikuLeekEatParticle extends TextureSheetParticle {
    private MikuLeekEatParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        // This runs while age is still zero, so it takes the first sprite of the set, and nothing
        // in this class picks another one later.
        setSpriteFromAge(sprites);

        lifetime = 18;
        gravity = 0.16F;
        quadSize = 0.2F;
        // The roll is random in 0 to pi radians. Copying it to oRoll keeps the first frame from
        // swinging in from zero.
        roll = random.nextFloat() * (float) Math.PI;
        oRoll = roll;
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
            MikuLeekEatParticle particle = new MikuLeekEatParticle(level, x, y, z, sprites);
            particle.xd = xSpeed;
            particle.yd = ySpeed;
            particle.zd = zSpeed;
            return particle;
        }
    }
}
