// Stand-in for Minecraft 1.21.1 net.minecraft.core.Registry (plain; a real id <-> value registry, see MappedRegistry).
package net.minecraft.core;

import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    /** The value registered under the id (a defaulted registry gives its default value for unknown ids). */
    T get(ResourceLocation id);

    T get(ResourceKey<T> key);

    /** The id of a registered value (a defaulted registry gives its default id for unknown values). */
    ResourceLocation getKey(T value);

    Optional<ResourceKey<T>> getResourceKey(T value);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> keySet();

    Set<Map.Entry<ResourceKey<T>, T>> entrySet();

    Holder<T> wrapAsHolder(T value);

    Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

    int size();

    default Optional<T> getOptional(ResourceLocation id) {
        return containsKey(id) ? Optional.ofNullable(get(id)) : Optional.empty();
    }

    default Stream<T> stream() {
        return entrySet().stream().map(Map.Entry::getValue);
    }

    /** Codec of registered values by their id string. */
    default Codec<T> byNameCodec() {
        return ResourceLocation.CODEC.xmap(id -> {
            if (!containsKey(id)) {
                throw new IllegalArgumentException("Unknown registry key in " + key().location() + ": " + id);
            }
            return get(id);
        }, value -> {
            ResourceLocation id = getKey(value);
            if (id == null) {
                throw new IllegalArgumentException("Unknown registry element in " + key().location() + ": " + value);
            }
            return id;
        });
    }

    static <T> T register(Registry<? super T> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        return register(registry, ResourceKey.create((ResourceKey<Registry<V>>) registry.key(), id), value);
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (!(registry instanceof MappedRegistry<V> mapped)) {
            throw new IllegalStateException("Registry " + registry.key() + " is not writable");
        }
        mapped.register(key, value);
        return value;
    }
}
