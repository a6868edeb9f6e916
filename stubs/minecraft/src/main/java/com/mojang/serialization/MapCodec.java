// Stand-in for Mojang DataFixerUpper com.mojang.serialization.MapCodec (plain; reads/writes fields of a Gson JsonObject).
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract A parse(JsonObject object);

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

    public Codec<A> codec() {
        return Codec.of(json -> parse(json.getAsJsonObject()), value -> {
            JsonObject object = new JsonObject();
            encode(value, object);
            return object;
        });
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(object -> to.apply(parse(object)), (value, object) -> encode(from.apply(value), object));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }
}
