// Stand-in for Fabric API net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public interface ParticleFactoryRegistry {
    static ParticleFactoryRegistry getInstance() {
        return new ParticleFactoryRegistry() {
        };
    }

    default <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> constructor) {
        // Registers at once with the running client's particle engine, where Fabric API holds the
        // factory until the engine is set up.
        Minecraft.getInstance().particleEngine.register(type, sprites -> constructor.create(new FabricSpriteProvider() {
            @Override
            public TextureAtlasSprite get(int age, int lifetime) {
                return sprites.get(age, lifetime);
            }

            @Override
            public TextureAtlasSprite get(RandomSource random) {
                return sprites.get(random);
            }
        }));
    }

    interface PendingParticleFactory<T extends ParticleOptions> {
        ParticleProvider<T> create(FabricSpriteProvider provider);
    }
}
