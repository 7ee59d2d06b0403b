package org.peltatix.fabric.data.worldgen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.peltatix.Peltatix;

public class FabricOreGeneration {

    /**
     * The feature itself is data (worldgen/placed_feature/ore_litherite.json); this only adds it to
     * the overworld's biomes.
     */
    public static void generateOres() {
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES,
                Peltatix.key(Registries.PLACED_FEATURE, "ore_litherite"));
    }

}
