// Stand-in for Minecraft's ExtraCodecs: only the id mapper whose entries are filled in later.
package net.minecraft.util;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class ExtraCodecs {
    public static class LateBoundIdMapper<I, V> {
        private final BiMap<I, V> idToValue = HashBiMap.create();

        public LateBoundIdMapper<I, V> put(I id, V value) {
            idToValue.put(id, value);
            return this;
        }

        public Codec<V> codec(Codec<I> idCodec) {
            return idCodec.flatXmap(
                    id -> idToValue.containsKey(id) ? DataResult.success(idToValue.get(id)) : DataResult.error(() -> "Unknown id: " + id),
                    value -> idToValue.inverse().containsKey(value) ? DataResult.success(idToValue.inverse().get(value)) : DataResult.error(() -> "Unregistered value: " + value));
        }
    }
}
