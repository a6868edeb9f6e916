// Stand-in for Minecraft 1.21.1 net.minecraft.core.Registry (plain; a real id <-> value registry, see MappedRegistry).
package net.minecraft.core;

import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Set;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> keySet();

    default Holder<T> wrapAsHolder(T value) {
        return () -> value;
    }

    default Codec<T> byNameCodec() {
        return ResourceLocation.CODEC.xmap(id -> {
            // Throws on unknown ids where Minecraft's codec returns an error result.
            if (!containsKey(id)) {
                throw new IllegalArgumentException("Unknown registry key in " + key().location() + ": " + id);
            }
            return get(id);
        }, this::getKey);
    }

    static <T> T register(Registry<? super T> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
