// Stand-in for Architectury's DeferredRegister: entries wait for register(), later ones go in at once.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        Identifier id = Identifier.fromNamespaceAndPath(modId, name);
        RegistrySupplier<R> entry = new RegistrySupplier<>(id);
        Runnable action = () -> entry.bind((Holder.Reference<R>) BuiltInRegistries.registry(key).register(ResourceKey.create(key, id), supplier.get()));
        if (registered) {
            action.run();
        } else {
            pending.add(action);
        }
        return entry;
    }

    /**
     * A second call here just finds nothing pending. Architectury throws IllegalStateException
     * when a deferred register is registered twice.
     */
    public void register() {
        registered = true;
        pending.forEach(Runnable::run);
        pending.clear();
    }
}
