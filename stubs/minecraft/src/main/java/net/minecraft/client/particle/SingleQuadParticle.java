// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.SingleQuadParticle (plain; a camera-facing square, draws nothing).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
    protected float quadSize;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
        this.quadSize = 0.1F + 0.1F * this.random.nextFloat();
    }

    public float getQuadSize(float partialTick) {
        return this.quadSize;
    }

    protected abstract float getU0();

    protected abstract float getU1();

    protected abstract float getV0();

    protected abstract float getV1();
}
