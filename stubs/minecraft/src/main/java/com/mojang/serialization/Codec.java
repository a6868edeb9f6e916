// Stand-in for Mojang DataFixerUpper com.mojang.serialization.Codec (plain; works on Gson JSON; only what the mod and stand-ins call).
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = number("int", true, JsonElement::getAsInt);
    Codec<Long> LONG = number("long", true, JsonElement::getAsLong);
    Codec<Float> FLOAT = number("float", false, JsonElement::getAsFloat);
    Codec<Double> DOUBLE = number("double", false, JsonElement::getAsDouble);
    Codec<Boolean> BOOL = of(json -> {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isBoolean()) {
            throw new IllegalArgumentException("Not a boolean: " + json);
        }
        return json.getAsBoolean();
    }, JsonPrimitive::new);
    Codec<String> STRING = of(json -> {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException("Not a string: " + json);
        }
        return json.getAsString();
    }, JsonPrimitive::new);

    /** Reads a value from JSON; throws IllegalArgumentException with a readable message on bad input. */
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

    private static <N extends Number> Codec<N> number(String name, boolean whole, Function<JsonElement, N> read) {
        return of(json -> {
            if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) {
                throw new IllegalArgumentException("Not a number (" + name + "): " + json);
            }
            N value = read.apply(json);
            if (whole && json.getAsBigDecimal().compareTo(java.math.BigDecimal.valueOf(value.longValue())) != 0) {
                throw new IllegalArgumentException("Not a whole number (" + name + "): " + json);
            }
            return value;
        }, JsonPrimitive::new);
    }

    static Codec<Integer> intRange(int min, int max) {
        return INT.xmap(value -> {
            if (value < min || value > max) {
                throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
            }
            return value;
        }, value -> value);
    }

    /** Tries the first codec, then the alternative; encodes with the first. */
    static <A> Codec<A> withAlternative(Codec<A> primary, Codec<? extends A> alternative) {
        return of(json -> {
            try {
                return primary.parse(json);
            } catch (IllegalArgumentException first) {
                try {
                    return alternative.parse(json);
                } catch (IllegalArgumentException second) {
                    throw new IllegalArgumentException(first.getMessage() + "; " + second.getMessage(), first);
                }
            }
        }, primary::encode);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(json -> to.apply(self.parse(json)), value -> self.encode(from.apply(value)));
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return of(json -> {
            if (!json.isJsonArray()) {
                throw new IllegalArgumentException("Not a list: " + json);
            }
            JsonArray array = json.getAsJsonArray();
            List<A> values = new ArrayList<>(array.size());
            for (int i = 0; i < array.size(); i++) {
                try {
                    values.add(self.parse(array.get(i)));
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("[" + i + "]: " + e.getMessage(), e);
                }
            }
            return List.copyOf(values);
        }, values -> {
            JsonArray array = new JsonArray();
            values.forEach(value -> array.add(self.encode(value)));
            return array;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return MapCodec.of(object -> {
            JsonElement value = object.get(name);
            if (value == null || value.isJsonNull()) {
                throw new IllegalArgumentException("Missing required field '" + name + "'");
            }
            return MapCodec.inField(name, () -> self.parse(value));
        }, (value, object) -> object.add(name, self.encode(value)));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return MapCodec.of(object -> {
            JsonElement value = object.get(name);
            if (value == null || value.isJsonNull()) {
                return Optional.empty();
            }
            return Optional.of(MapCodec.inField(name, () -> self.parse(value)));
        }, (value, object) -> value.ifPresent(present -> object.add(name, self.encode(present))));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(
                value -> value.orElse(defaultValue),
                value -> value.equals(defaultValue) ? Optional.empty() : Optional.of(value));
    }
}
