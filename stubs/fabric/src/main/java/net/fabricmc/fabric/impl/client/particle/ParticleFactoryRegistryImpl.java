// Stand-in for Fabric API's particle factory registry: hands each provider to the client's particle engine.
package net.fabricmc.fabric.impl.client.particle;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public final class ParticleFactoryRegistryImpl implements ParticleFactoryRegistry {
    public static final ParticleFactoryRegistryImpl INSTANCE = new ParticleFactoryRegistryImpl();

    private ParticleFactoryRegistryImpl() {
    }

    @Override
    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> factory) {
        Minecraft.getInstance().particleEngine.register(type, factory);
    }

    @Override
    public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> constructor) {
        Minecraft.getInstance().particleEngine.register(type, sprites -> constructor.create(new SpriteProvider(sprites)));
    }

    private record SpriteProvider(SpriteSet sprites) implements FabricSpriteProvider {
        @Override
        public TextureAtlasSprite get(int age, int lifetime) {
            return sprites.get(age, lifetime);
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            return sprites.get(random);
        }
    }
}
