// Stand-in for Minecraft's RegistryFixedCodec: a holder written as its id, read back through RegistryOps.
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;

public record RegistryFixedCodec<E>(ResourceKey<? extends Registry<E>> registryKey) implements Codec<Holder<E>> {
    public static <E> RegistryFixedCodec<E> create(ResourceKey<? extends Registry<E>> registryKey) {
        return new RegistryFixedCodec<>(registryKey);
    }

    @Override
    public DataResult<Holder<E>> parse(JsonOps ops, JsonElement input) {
        if (!(ops instanceof RegistryOps registryOps)) {
            return DataResult.error(() -> "Can't read registry entries without registries");
        }
        // A missing registry throws here; Minecraft returns an error result instead.
        return Codec.STRING.parse(ops, input).flatMap(id -> registryOps.lookup().<E>lookupOrThrow(registryKey)
                .get(ResourceKey.create(registryKey, Identifier.parse(id)))
                .<DataResult<Holder<E>>>map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown registry entry: " + id)));
    }

    @Override
    public DataResult<JsonElement> encodeStart(JsonOps ops, Holder<E> value) {
        // Encodes without RegistryOps; Minecraft needs them and checks the holder belongs there.
        return value.unwrapKey().<DataResult<JsonElement>>map(key -> DataResult.success(new JsonPrimitive(key.identifier().toString())))
                .orElseGet(() -> DataResult.error(() -> "Unregistered holder: " + value));
    }
}
