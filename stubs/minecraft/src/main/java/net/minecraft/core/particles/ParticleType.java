// Stand-in for Minecraft 1.21.1 net.minecraft.core.particles.ParticleType (plain; only what the mod calls).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    /**
     * overrideLimiter is dropped here, while Minecraft keeps it.
     */
    protected ParticleType(boolean overrideLimiter) {
    }
}
