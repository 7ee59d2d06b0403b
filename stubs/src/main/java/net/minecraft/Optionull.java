// Stand-in for Minecraft's Optionull: null-aware helpers.
package net.minecraft;

import java.util.function.Function;
import java.util.function.Supplier;

public class Optionull {
    public static <T, R> R mapOrElse(T value, Function<T, R> mapper, Supplier<R> otherwise) {
        return value != null ? mapper.apply(value) : otherwise.get();
    }
}
