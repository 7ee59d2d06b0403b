/*
 * After the host starts, checks what the mod registered with the Fabric biome API and with
 * TerraBlender, by reading the lists that BiomeModifications.added and Regions.registered return.
 */
package org.peltatix.fabric.data.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.ExampleHost;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.peltatix.Peltatix;

import terrablender.api.Regions;

class WorldGenerationTest {
    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    @Test
    void overworldUndergroundOresGainOnlyLitherite() {
        // The list must hold exactly one entry: the litherite ore placed feature, added to the
        // underground ores step of overworld biomes.
        assertEquals(List.of(new BiomeModifications.Added(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES,
                Peltatix.key(Registries.PLACED_FEATURE, "ore_litherite"))), BiomeModifications.added());
    }

    @Test
    void terraBlenderHoldsTheOverworldRegion() {
        // Each region is flattened to its name, type and weight, so the list compares as plain
        // strings.
        assertEquals(List.of("peltatix:overworld OVERWORLD 2"), Regions.registered().stream()
                .map(region -> region.getName() + " " + region.getType() + " " + region.getWeight()).toList());
    }
}
