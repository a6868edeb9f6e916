// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.ParticleEngine (plain; providers per type, live particles ticked; block effects printed).
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
    private static final ResourceLocation MISSING_SPRITE = ResourceLocation.withDefaultNamespace("missingno");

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

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        this.providers.put(type, provider);
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        this.providers.put(type, registration.create(new LoadedSpriteSet(type)));
    }

    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        System.out.println("[particle] " + BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()) + " at " + x + " " + y + " " + z);
        Particle particle = this.makeParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            this.add(particle);
        }
        return particle;
    }

    @SuppressWarnings("unchecked")
    private <T extends ParticleOptions> Particle makeParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(options.getType());
        return provider == null ? null : provider.createParticle(options, this.level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public void add(Particle particle) {
        this.particles.add(particle);
    }

    public void tick() {
        for (Particle particle : List.copyOf(this.particles)) {
            particle.tick();
            if (!particle.isAlive()) {
                this.particles.remove(particle);
            }
        }
    }

    public void destroy(BlockPos pos, BlockState state) {
        if (!state.isAir()) {
            System.out.println("[particle] minecraft:block " + BuiltInRegistries.BLOCK.getKey(state.getBlock())
                + " destroy at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
        }
    }

    public void crack(BlockPos pos, Direction side) {
        BlockState state = this.level.getBlockState(pos);
        if (!state.isAir()) {
            System.out.println("[particle] minecraft:block " + BuiltInRegistries.BLOCK.getKey(state.getBlock())
                + " crack at " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " side " + side.getName());
        }
    }

    // Reads assets/<namespace>/particles/<path>.json for the sprite names; none found gives the missing sprite.
    private static List<TextureAtlasSprite> loadSprites(ParticleType<?> type) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        if (id == null) {
            throw new IllegalStateException("Particle type " + type + " is not registered");
        }
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        String file = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : ParticleEngine.class.getClassLoader()).getResourceAsStream(file)) {
            if (in != null) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (json.has("textures")) {
                    for (JsonElement texture : json.getAsJsonArray("textures")) {
                        sprites.add(new TextureAtlasSprite(ResourceLocation.parse(texture.getAsString()), 0.0F, 1.0F, 0.0F, 1.0F));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException("Could not read " + file, e);
        }
        if (sprites.isEmpty()) {
            sprites.add(new TextureAtlasSprite(MISSING_SPRITE, 0.0F, 1.0F, 0.0F, 1.0F));
        }
        return sprites;
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    // The sprites are read on first use, once the particle type has its id.
    private static final class LoadedSpriteSet implements SpriteSet {
        private final ParticleType<?> type;
        private List<TextureAtlasSprite> sprites;

        private LoadedSpriteSet(ParticleType<?> type) {
            this.type = type;
        }

        private List<TextureAtlasSprite> sprites() {
            if (this.sprites == null) {
                this.sprites = loadSprites(this.type);
            }
            return this.sprites;
        }

        @Override
        public TextureAtlasSprite get(int age, int lifetime) {
            List<TextureAtlasSprite> sprites = this.sprites();
            int last = sprites.size() - 1;
            int index = lifetime <= 0 ? 0 : Math.min(last, Math.max(0, age * last / lifetime));
            return sprites.get(index);
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            List<TextureAtlasSprite> sprites = this.sprites();
            return sprites.get(random.nextInt(sprites.size()));
        }
    }
}
