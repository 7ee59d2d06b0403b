// Stand-in for Mojang's DataFixerUpper (not served here): a value that is either a left or a right.
package com.mojang.datafixers.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public abstract class Either<L, R> {
    private Either() {
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Left<>(value);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Right<>(value);
    }

    public static <U> U unwrap(Either<? extends U, ? extends U> either) {
        return either.map(l -> l, r -> r);
    }

    public abstract Optional<L> left();

    public abstract Optional<R> right();

    public abstract <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r);

    private static final class Left<L, R> extends Either<L, R> {
        private final L value;

        private Left(L value) {
            this.value = value;
        }

        @Override
        public Optional<L> left() {
            return Optional.of(value);
        }

        @Override
        public Optional<R> right() {
            return Optional.empty();
        }

        @Override
        public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
            return l.apply(value);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Left<?, ?> other && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return 31 * Objects.hashCode(value);
        }
    }

    private static final class Right<L, R> extends Either<L, R> {
        private final R value;

        private Right(R value) {
            this.value = value;
        }

        @Override
        public Optional<L> left() {
            return Optional.empty();
        }

        @Override
        public Optional<R> right() {
            return Optional.of(value);
        }

        @Override
        public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
            return r.apply(value);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Right<?, ?> other && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return 31 * Objects.hashCode(value) + 1;
        }
    }
}
