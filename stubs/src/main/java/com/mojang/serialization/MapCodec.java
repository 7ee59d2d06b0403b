// Stand-in for Mojang's DataFixerUpper (not served here): decodes and encodes values as fields of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class MapCodec<A> {
    /**
     * This decodes straight from a Gson object, and encode adds fields to the object it is given
     * and returns it. DataFixerUpper works through MapLike and RecordBuilder for any DynamicOps.
     */
    public abstract DataResult<A> decode(JsonOps ops, JsonObject input);

    public abstract DataResult<JsonObject> encode(A value, JsonOps ops, JsonObject into);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of((ops, input) -> decode(ops, input).map(to), (value, ops, into) -> encode(from.apply(value), ops, into));
    }

    public Codec<A> codec() {
        return new Codec<>() {
            @Override
            public DataResult<A> parse(JsonOps ops, JsonElement input) {
                return input.isJsonObject() ? decode(ops, input.getAsJsonObject()) : DataResult.error(() -> "Not a JSON object: " + input);
            }

            @Override
            public DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
                return encode(value, ops, new JsonObject()).map(o -> o);
            }
        };
    }

    public MapCodec<A> fieldOf(String name) {
        return codec().fieldOf(name);
    }

    interface Encoder<A> {
        DataResult<JsonObject> encode(A value, JsonOps ops, JsonObject into);
    }

    static <A> MapCodec<A> of(BiFunction<JsonOps, JsonObject, DataResult<A>> decoder, Encoder<A> encoder) {
        return new MapCodec<>() {
            @Override
            public DataResult<A> decode(JsonOps ops, JsonObject input) {
                return decoder.apply(ops, input);
            }

            @Override
            public DataResult<JsonObject> encode(A value, JsonOps ops, JsonObject into) {
                return encoder.encode(value, ops, into);
            }
        };
    }
}
