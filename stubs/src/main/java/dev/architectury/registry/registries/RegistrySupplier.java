// Stand-in for Architectury's RegistrySupplier: a registry entry that exists once registered.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

/**
 * A class that register binds here, whereas Architectury's RegistrySupplier is an interface.
 */
public class RegistrySupplier<T> implements Supplier<T> {
    private final Identifier id;
    private Holder.Reference<T> holder;

    RegistrySupplier(Identifier id) {
        this.id = id;
    }

    void bind(Holder.Reference<T> holder) {
        this.holder = holder;
    }

    public Identifier getId() {
        return id;
    }

    public boolean isPresent() {
        return holder != null;
    }

    @Override
    public T get() {
        if (holder == null) {
            throw new IllegalStateException("Registry entry not present: " + id);
        }
        return holder.value();
    }
}
