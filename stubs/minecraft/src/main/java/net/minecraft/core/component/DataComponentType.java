// Stand-in for Minecraft 1.21.1 net.minecraft.core.component.DataComponentType (plain; a typed key for item components).
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

// The stand-in saves no component through its codec, so the type is only a key.
public interface DataComponentType<T> {
    static <T> Builder<T> builder() {
        return new Builder<>();
    }

    final class Builder<T> {
        public Builder<T> persistent(Codec<T> codec) {
            return this;
        }

        public DataComponentType<T> build() {
            return new DataComponentType<>() {
            };
        }
    }
}
