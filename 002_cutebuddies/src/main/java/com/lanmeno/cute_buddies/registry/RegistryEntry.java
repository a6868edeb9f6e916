/*
 * Holds an already registered value, rejecting null at construction, and returns that same
 * reference from every get() call.
 */
package com.lanmeno.cute_buddies.registry;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryEntry<T> implements Supplier<T> {

    private final T value;

    RegistryEntry(T value) {
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public T get() {
        return value;
    }
}
