// Stand-in for Minecraft 1.21.1 net.minecraft.core.Holder (plain; only what the mod and stand-ins call).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.Optional;

public interface Holder<T> {
    T value();

    default Optional<ResourceKey<T>> unwrapKey() {
        // Always empty here, unlike Minecraft's registry holders.
        return Optional.empty();
    }
}
