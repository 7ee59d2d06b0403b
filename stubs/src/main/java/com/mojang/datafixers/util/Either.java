// Stand-in for Mojang's DataFixerUpper (not served here): a value that is either a left or a right.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Function;

/**
 * Only construction, map, left, right and unwrap exist in this stub, while the DataFixerUpper
 * Either is an abstract class with many more methods.
 */
public sealed interface Either<L, R> {
    static <L, R> Either<L, R> left(L value) {
        return new Left<>(value);
    }

    static <L, R> Either<L, R> right(R value) {
        return new Right<>(value);
    }

    static <U> U unwrap(Either<? extends U, ? extends U> either) {
        return either.map(l -> l, r -> r);
    }

    <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r);

    default Optional<L> left() {
        return map(Optional::of, r -> Optional.empty());
    }

    default Optional<R> right() {
        return map(l -> Optional.empty(), Optional::of);
    }

    record Left<L, R>(L value) implements Either<L, R> {
        @Override
        public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
            return l.apply(value);
        }
    }

    record Right<L, R>(R value) implements Either<L, R> {
        @Override
        public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
            return r.apply(value);
        }
    }
}
