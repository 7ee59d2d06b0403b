// Stand-in for Mojang's DataFixerUpper (not served here): decodes and encodes values as Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Either;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public interface Codec<A> {
    /**
     * These codecs read only a JSON primitive of the matching kind and always write Gson JSON,
     * ignoring ops; DataFixerUpper's codecs work with any DynamicOps format.
     */
    Codec<Boolean> BOOL = primitive("boolean", JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);
    Codec<Integer> INT = primitive("number", JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
    Codec<Double> DOUBLE = primitive("number", JsonPrimitive::isNumber, JsonPrimitive::getAsDouble, JsonPrimitive::new);
    Codec<String> STRING = primitive("string", JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);

    DataResult<A> parse(JsonOps ops, JsonElement input);

    DataResult<JsonElement> encodeStart(JsonOps ops, A value);

    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return of((ops, input) -> firstOf(first.parse(ops, input), () -> second.parse(ops, input)),
                (ops, value) -> value.map(l -> first.encodeStart(ops, l), r -> second.encodeStart(ops, r)));
    }

    static <F, S> MapCodec<Either<F, S>> mapEither(MapCodec<F> first, MapCodec<S> second) {
        return MapCodec.of((ops, input) -> firstOf(first.decode(ops, input), () -> second.decode(ops, input)),
                (value, ops, into) -> value.map(l -> first.encode(l, ops, into), r -> second.encode(r, ops, into)));
    }

    /**
     * This stops at the first key or value that fails and keeps only its message. DataFixerUpper's
     * map codecs decode every entry and return the good ones as a partial result beside the
     * errors.
     */
    static <K, V> Codec<Map<K, V>> dispatchedMap(Codec<K> keyCodec, Function<K, Codec<? extends V>> valueCodec) {
        return of((ops, input) -> {
            if (!input.isJsonObject()) {
                return DataResult.error(() -> "Not a JSON object: " + input);
            }
            Map<K, V> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : input.getAsJsonObject().entrySet()) {
                DataResult<K> key = keyCodec.parse(ops, new JsonPrimitive(entry.getKey()));
                if (key.isError()) {
                    return fail(key);
                }
                DataResult<? extends V> value = valueCodec.apply(key.getOrThrow()).parse(ops, entry.getValue());
                if (value.isError()) {
                    return fail(value);
                }
                map.put(key.getOrThrow(), value.getOrThrow());
            }
            return DataResult.success(map);
        }, (ops, map) -> {
            JsonObject out = new JsonObject();
            for (Map.Entry<K, V> entry : map.entrySet()) {
                DataResult<JsonElement> key = keyCodec.encodeStart(ops, entry.getKey());
                if (key.isError()) {
                    return key;
                }
                JsonElement keyJson = key.getOrThrow();
                if (!keyJson.isJsonPrimitive() || !keyJson.getAsJsonPrimitive().isString()) {
                    return DataResult.error(() -> "Map key is not a string: " + keyJson);
                }
                @SuppressWarnings("unchecked")
                Codec<V> codec = (Codec<V>) valueCodec.apply(entry.getKey());
                DataResult<JsonElement> value = codec.encodeStart(ops, entry.getValue());
                if (value.isError()) {
                    return value;
                }
                out.add(keyJson.getAsString(), value.getOrThrow());
            }
            return DataResult.success(out);
        });
    }

    /**
     * This stops at the first element that fails. DataFixerUpper's list codec reads on and keeps
     * the decoded elements as a partial result with the error.
     */
    default Codec<List<A>> listOf() {
        return of((ops, input) -> {
            if (!input.isJsonArray()) {
                return DataResult.error(() -> "Not a JSON array: " + input);
            }
            List<A> list = new ArrayList<>();
            for (JsonElement element : input.getAsJsonArray()) {
                DataResult<A> result = parse(ops, element);
                if (result.isError()) {
                    return fail(result);
                }
                list.add(result.getOrThrow());
            }
            return DataResult.success(list);
        }, (ops, list) -> {
            JsonArray out = new JsonArray();
            for (A value : list) {
                DataResult<JsonElement> result = encodeStart(ops, value);
                if (result.isError()) {
                    return result;
                }
                out.add(result.getOrThrow());
            }
            return DataResult.success(out);
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of((ops, input) -> parse(ops, input).map(to), (ops, value) -> encodeStart(ops, from.apply(value)));
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return of((ops, input) -> parse(ops, input).flatMap(a -> to.apply(a).<S>map(s -> s)),
                (ops, value) -> from.apply(value).flatMap(a -> encodeStart(ops, a)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((ops, input) -> {
            JsonElement element = input.get(name);
            return element == null ? DataResult.error(() -> "Missing field \"" + name + "\"") : parse(ops, element);
        }, (value, ops, into) -> encodeStart(ops, value).map(json -> {
            into.add(name, json);
            return into;
        }));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of((ops, input) -> {
            JsonElement element = input.get(name);
            return element == null || element.isJsonNull() ? DataResult.success(defaultValue) : parse(ops, element);
        }, (value, ops, into) -> Objects.equals(value, defaultValue) ? DataResult.success(into) : encodeStart(ops, value).map(json -> {
            into.add(name, json);
            return into;
        }));
    }

    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return of((ops, input) -> {
            if (!input.isJsonObject()) {
                return DataResult.error(() -> "Not a JSON object: " + input);
            }
            JsonObject object = input.getAsJsonObject();
            JsonElement typeJson = object.get("type");
            if (typeJson == null) {
                return DataResult.error(() -> "Missing field \"type\"");
            }
            return parse(ops, typeJson).flatMap(t -> codec.apply(t).decode(ops, object).<E>map(e -> e));
        }, (ops, value) -> {
            A t = type.apply(value);
            @SuppressWarnings("unchecked")
            MapCodec<E> subCodec = (MapCodec<E>) codec.apply(t);
            return encodeStart(ops, t).flatMap(typeJson -> {
                JsonObject out = new JsonObject();
                out.add("type", typeJson);
                return subCodec.encode(value, ops, out).<JsonElement>map(o -> o);
            });
        });
    }

    private static <A> Codec<A> of(BiFunction<JsonOps, JsonElement, DataResult<A>> decoder, BiFunction<JsonOps, A, DataResult<JsonElement>> encoder) {
        return new Codec<>() {
            @Override
            public DataResult<A> parse(JsonOps ops, JsonElement input) {
                return decoder.apply(ops, input);
            }

            @Override
            public DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
                return encoder.apply(ops, value);
            }
        };
    }

    private static <A> Codec<A> primitive(String kind, Predicate<JsonPrimitive> test, Function<JsonPrimitive, A> getter, Function<A, JsonElement> writer) {
        return of((ops, input) -> input.isJsonPrimitive() && test.test(input.getAsJsonPrimitive())
                ? DataResult.success(getter.apply(input.getAsJsonPrimitive()))
                : DataResult.error(() -> "Not a " + kind + ": " + input), (ops, value) -> DataResult.success(writer.apply(value)));
    }

    // The first alternative that decodes, else an error naming why both failed
    private static <F, S> DataResult<Either<F, S>> firstOf(DataResult<F> left, Supplier<DataResult<S>> second) {
        if (left.isSuccess()) {
            return left.map(Either::left);
        }
        DataResult<S> right = second.get();
        return right.isSuccess() ? right.map(Either::right)
                : DataResult.error(() -> "Neither alternative matched: " + message(left) + "; " + message(right));
    }

    private static String message(DataResult<?> result) {
        return result.error().map(DataResult.Error::message).orElse("");
    }

    private static <T> DataResult<T> fail(DataResult<?> result) {
        return DataResult.error(() -> message(result));
    }
}
