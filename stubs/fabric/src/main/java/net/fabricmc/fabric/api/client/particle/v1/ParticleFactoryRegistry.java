// Stand-in for Fabric API net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry (client particle providers per type).
package net.fabricmc.fabric.api.client.particle.v1;

import net.fabricmc.fabric.impl.client.particle.ParticleFactoryRegistryImpl;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public interface ParticleFactoryRegistry {
    static ParticleFactoryRegistry getInstance() {
        return ParticleFactoryRegistryImpl.INSTANCE;
    }

    <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> factory);

    // For providers that need the sprites listed in the particle type's assets/<ns>/particles/<path>.json.
    <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> constructor);

    @FunctionalInterface
    interface PendingParticleFactory<T extends ParticleOptions> {
        ParticleProvider<T> create(FabricSpriteProvider provider);
    }
}
