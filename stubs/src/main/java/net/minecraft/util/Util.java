// Stand-in for Minecraft's Util: only the make helpers.
package net.minecraft.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class Util {
    public static <T> T make(Supplier<T> supplier) {
        return supplier.get();
    }

    public static <T> T make(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }
}
