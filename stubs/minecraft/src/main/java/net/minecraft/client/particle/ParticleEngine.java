// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.ParticleEngine (plain; ticks particles, prints what it spawns).
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class ParticleEngine {
    protected ClientLevel level;
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public ParticleEngine(ClientLevel level) {
        this.level = level;
    }

    public void setLevel(ClientLevel level) {
        this.level = level;
        this.particles.clear();
    }

    // The sprites are the ones named in assets/<namespace>/particles/<path>.json.
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        String file = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        // Loads the sprites right away, where Minecraft fills the set on resource reload; a
        // missing file makes InputStreamReader throw NullPointerException.
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
            List<TextureAtlasSprite> sprites = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures")
                .asList().stream().map(texture -> new TextureAtlasSprite(ResourceLocation.parse(texture.getAsString()))).toList();
            this.providers.put(type, registration.create(new LoadedSpriteSet(sprites)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Prints every call, even with no provider; Minecraft prints nothing.
        System.out.println("[particle] " + BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()) + " at " + x + " " + y + " " + z);
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) this.providers.get(options.getType());
        Particle particle = provider == null ? null : provider.createParticle(options, this.level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            this.particles.add(particle);
        }
        return particle;
    }

    public void tick() {
        for (Particle particle : List.copyOf(this.particles)) {
            particle.tick();
        }
        this.particles.removeIf(particle -> !particle.isAlive());
    }

    public void destroy(BlockPos pos, BlockState state) {
        if (!state.isAir()) {
            // Only prints; Minecraft spawns block particles here.
            System.out.println("[particle] minecraft:block " + BuiltInRegistries.BLOCK.getKey(state.getBlock()) + " destroy at "
                + pos.getX() + " " + pos.getY() + " " + pos.getZ());
        }
    }

    public void crack(BlockPos pos, Direction side) {
        BlockState state = this.level.getBlockState(pos);
        if (!state.isAir()) {
            System.out.println("[particle] minecraft:block " + BuiltInRegistries.BLOCK.getKey(state.getBlock()) + " crack at "
                + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " side " + side.getName());
        }
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    private record LoadedSpriteSet(List<TextureAtlasSprite> sprites) implements SpriteSet {
        @Override
        public TextureAtlasSprite get(int age, int lifetime) {
            int last = this.sprites.size() - 1;
            // Guarded here: lifetime 0 or less gives sprite 0, and with 3 sprites, age 6 and
            // lifetime 4 give min(2, 3) = 2, where Minecraft's unguarded division would index 3.
            return this.sprites.get(lifetime <= 0 ? 0 : Math.min(last, age * last / lifetime));
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            return this.sprites.get(random.nextInt(this.sprites.size()));
        }
    }
}
