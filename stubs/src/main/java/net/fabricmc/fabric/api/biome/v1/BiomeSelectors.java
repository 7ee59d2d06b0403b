// Stand-in for Fabric API's BiomeSelectors: a selector is only a name here, as no biomes exist.
package net.fabricmc.fabric.api.biome.v1;

public final class BiomeSelectors {
    public static String foundInOverworld() {
        return "overworld";
    }
}
