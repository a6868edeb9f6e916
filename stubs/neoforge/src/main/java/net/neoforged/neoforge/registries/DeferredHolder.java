// Stand-in for NeoForge 21.1 net.neoforged.neoforge.registries.DeferredHolder (plain; a registry entry known by its key, bound when it is registered).
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private Registry<R> registry;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    void bind(Registry<R> registry) {
        this.registry = registry;
    }

    @Override
    public R value() {
        R value = this.registry != null && this.registry.containsKey(this.key.location()) ? this.registry.get(this.key.location()) : null;
        if (value == null) {
            throw new NullPointerException("Trying to access unbound value: " + this.key.location());
        }
        return value;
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

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DeferredHolder<?, ?> holder && this.key.equals(holder.key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + this.key.location() + "}";
    }
}
