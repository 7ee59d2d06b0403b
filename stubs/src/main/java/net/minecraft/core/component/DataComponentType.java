// Stand-in for Minecraft's DataComponentType: a kind of value an item stack can carry.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

// A class, not a record: component types are map keys told apart by identity, even when two
// share a codec (or have none)
public final class DataComponentType<T> {
    private final Codec<T> codec;

    private DataComponentType(Codec<T> codec) {
        this.codec = codec;
    }

    public Codec<T> codec() {
        return codec;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T> {
        private Codec<T> codec;

        public Builder<T> persistent(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public DataComponentType<T> build() {
            return new DataComponentType<>(codec);
        }
    }
}
