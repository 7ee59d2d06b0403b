// Stand-in for Minecraft's Registry: entries by key, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Anyone can fill this class through register, while Minecraft's Registry is an interface whose
 * writable registries freeze after loading.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Holder.Reference<T> register(ResourceKey<T> id, T value) {
        if (entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        Holder.Reference<T> holder = new Holder.Reference<>(id, value);
        entries.put(id, holder);
        return holder;
    }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> id) {
        return Optional.ofNullable(entries.get(id));
    }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> id) {
        return get(id).orElseThrow(() -> new IllegalStateException("Missing " + id));
    }

    public T getValue(Identifier id) {
        return get(ResourceKey.create(key, id)).map(Holder::value).orElse(null);
    }

    public Stream<Holder.Reference<T>> listElements() {
        return entries.values().stream();
    }
}
