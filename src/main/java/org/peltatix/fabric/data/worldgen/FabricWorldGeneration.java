/*
 * Single static entry point for world-generation setup, which delegates only to ore generation.
 */
package org.peltatix.fabric.data.worldgen;

public class FabricWorldGeneration {

    public static void generateModWorldGen() {
        FabricOreGeneration.generateOres();

    }

}
