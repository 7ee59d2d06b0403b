// Stand-in for Minecraft's HolderLookup: the registries that data is read against.
package net.minecraft.core;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    /**
     * lookupOrThrow gives a Registry here, whereas Minecraft's Provider gives a RegistryLookup,
     * and its create takes those lookups, not registries.
     */
    interface Provider {
        <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

        @SuppressWarnings("unchecked")
        static Provider create(Stream<Registry<?>> registries) {
            Map<ResourceKey<?>, Registry<?>> byKey = registries.collect(Collectors.toMap(Registry::key, Function.identity()));
            return new Provider() {
                @Override
                public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                    Registry<?> registry = byKey.get(key);
                    if (registry == null) {
                        throw new IllegalStateException("Missing registry " + key);
                    }
                    return (Registry<T>) registry;
                }
            };
        }
    }
}
