// Stand-in for Minecraft's RegistryOps: JSON ops that carry the registries to read holders from.
package net.minecraft.resources;

import com.mojang.serialization.JsonOps;

import net.minecraft.core.HolderLookup;

public class RegistryOps extends JsonOps {
    private final HolderLookup.Provider lookup;

    private RegistryOps(HolderLookup.Provider lookup) {
        this.lookup = lookup;
    }

    public static RegistryOps create(JsonOps delegate, HolderLookup.Provider lookup) {
        return new RegistryOps(lookup);
    }

    public HolderLookup.Provider lookup() {
        return lookup;
    }
}
