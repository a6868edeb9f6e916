package com.lanmeno.cute_buddies.registry;

import java.util.function.Supplier;

public final class FabricRegistrar {
    private FabricRegistrar() {
    }

    public static <T, V extends T> RegistryEntry<V> register(net.minecraft.class_2378<T> registry, String path, Supplier<V> factory) {
        V value = net.minecraft.class_2378.method_10230(registry, net.minecraft.class_2960.method_60655("cute_buddies", path), factory.get());
        return new RegistryEntry<>(value);
    }
}
