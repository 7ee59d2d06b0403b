// Stand-in for Fabric API's DynamicRegistries: registries whose entries the game loads from data packs.
package net.fabricmc.fabric.api.event.registry;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class DynamicRegistries {
    private static final List<Entry<?>> REGISTRIES = new ArrayList<>();

    /**
     * Only records it; Fabric API has the game load its entries.
     */
    public static <T> void register(ResourceKey<? extends Registry<T>> key, Codec<T> codec) {
        REGISTRIES.add(new Entry<>(key, codec));
    }

    public static List<Entry<?>> getDynamicRegistries() {
        return REGISTRIES;
    }

    public record Entry<T>(ResourceKey<? extends Registry<T>> key, Codec<T> elementCodec) {
    }
}
