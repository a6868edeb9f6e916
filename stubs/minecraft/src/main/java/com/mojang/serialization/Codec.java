// Stand-in for Mojang DataFixerUpper com.mojang.serialization.Codec (plain; works on Gson JSON; only what the mod and stand-ins call).
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    /**
     * INT and LONG reject fractions and out-of-range numbers through the exact conversions, where
     * DataFixerUpper's codecs truncate through Number.intValue or longValue.
     */
    Codec<Integer> INT = of(json -> json.getAsJsonPrimitive().getAsBigDecimal().intValueExact(), JsonPrimitive::new);
    Codec<Long> LONG = of(json -> json.getAsJsonPrimitive().getAsBigDecimal().longValueExact(), JsonPrimitive::new);
    Codec<Boolean> BOOL = of(json -> {
        if (!json.getAsJsonPrimitive().isBoolean()) {
            throw new IllegalArgumentException("Not a boolean: " + json);
        }
        return json.getAsBoolean();
    }, JsonPrimitive::new);
    Codec<String> STRING = of(json -> json.getAsJsonPrimitive().getAsString(), JsonPrimitive::new);

    // Throws a RuntimeException on bad input (an IllegalArgumentException naming the field, from a field).
    A parse(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> parser, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override
            public A parse(JsonElement json) {
                if (json == null || json.isJsonNull()) {
                    throw new IllegalArgumentException("Missing value");
                }
                return parser.apply(json);
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    static Codec<Integer> intRange(int min, int max) {
        return INT.xmap(value -> {
            if (value < min || value > max) {
                throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
            }
            return value;
        }, value -> value);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(json -> to.apply(parse(json)), value -> encode(from.apply(value)));
    }

    default Codec<List<A>> listOf() {
        return of(json -> json.getAsJsonArray().asList().stream().map(this::parse).toList(), values -> {
            JsonArray array = new JsonArray();
            values.forEach(value -> array.add(encode(value)));
            return array;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(object -> {
            try {
                return parse(object.get(name));
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(name + ": " + e.getMessage(), e);
            }
        }, (value, object) -> object.add(name, encode(value)));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        MapCodec<A> field = fieldOf(name);
        return MapCodec.of(object -> object.has(name) && !object.get(name).isJsonNull() ? field.parse(object) : defaultValue,
                (value, object) -> {
                    if (!value.equals(defaultValue)) {
                        field.encode(value, object);
                    }
                });
    }
}
