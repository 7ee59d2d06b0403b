/*
 * Registers one overworld region with TerraBlender when TerraBlender calls its initialization hook
 * on this entry class.
 */
package org.peltatix.fabric.data.worldgen;

import org.peltatix.world.PeltatixOverworldRegion;

import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

public class FabricTerrablender implements TerraBlenderApi {
    @Override
    public void onTerraBlenderInitialized() {
        Regions.register(new PeltatixOverworldRegion(2));
    }
}
