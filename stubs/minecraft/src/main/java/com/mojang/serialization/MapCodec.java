// Stand-in for Mojang DataFixerUpper com.mojang.serialization.MapCodec (plain; reads/writes fields of a Gson JsonObject).
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    /** Reads a value from the fields of a JSON object; throws IllegalArgumentException on bad input. */
    public abstract A parse(JsonObject object);

    /** Writes the value's fields into the given JSON object. */
    public abstract void encode(A value, JsonObject object);

    public static <A> MapCodec<A> of(Function<JsonObject, A> parser, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            @Override
            public A parse(JsonObject object) {
                return parser.apply(object);
            }

            @Override
            public void encode(A value, JsonObject object) {
                encoder.accept(value, object);
            }
        };
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return of(object -> value.get(), (ignored, object) -> { });
    }

    public static <A> MapCodec<A> unit(A value) {
        return unit(() -> value);
    }

    public JsonObject encode(A value) {
        JsonObject object = new JsonObject();
        encode(value, object);
        return object;
    }

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return Codec.of(json -> {
            if (!json.isJsonObject()) {
                throw new IllegalArgumentException("Not an object: " + json);
            }
            return self.parse(json.getAsJsonObject());
        }, value -> (JsonElement) self.encode(value));
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return of(object -> to.apply(self.parse(object)), (value, object) -> self.encode(from.apply(value), object));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** Runs a field read, prefixing any error with the field name. */
    static <T> T inField(String name, Supplier<T> read) {
        try {
            return read.get();
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(name + ": " + e.getMessage(), e);
        }
    }
}
