/*
 * Registers one value in a game registry under the cute_buddies namespace, running the factory
 * immediately and exactly once, and returns the stored value wrapped in a RegistryEntry.
 */
package com.lanmeno.cute_buddies.registry;

import java.util.function.Supplier;

public final class FabricRegistrar {
    private FabricRegistrar() {
    }

    public static <T, V extends T> RegistryEntry<V> register(net.minecraft.core.Registry<T> registry, String path, Supplier<V> factory) {
        V value = net.minecraft.core.Registry.register(registry, net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("cute_buddies", path), factory.get());
        return new RegistryEntry<>(value);
    }
}
