// Stand-in for NeoForge 21.1 net.neoforged.neoforge.registries.DeferredHolder (plain).
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private R value;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    /**
     * Stores the value it is given, while NeoForge's holder looks the value up in the registry.
     */
    R bind(R value) {
        return this.value = value;
    }

    @Override
    public R value() {
        return Objects.requireNonNull(this.value, () -> "Trying to access unbound value: " + this.key.location());
    }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() {
        return Optional.of(this.key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) value();
    }

    public ResourceLocation getId() {
        return this.key.location();
    }
}
