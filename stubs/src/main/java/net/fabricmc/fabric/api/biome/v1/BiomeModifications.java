// Stand-in for Fabric API's BiomeModifications: records the placed features added to biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private static final List<Added> ADDED = new ArrayList<>();

    /**
     * Only records it, unlike Fabric API, which adds it to the biomes.
     */
    public static void addFeature(String selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        ADDED.add(new Added(selector, step, feature));
    }

    public static List<Added> added() {
        return ADDED;
    }

    public record Added(String selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
    }
}
