/*
 * TerraBlender overworld region with id peltatix:overworld; the caller picks its weight, which is
 * 2 in the tests.
 */
package org.peltatix.world;

import org.peltatix.Peltatix;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class PeltatixOverworldRegion extends Region {
    public PeltatixOverworldRegion(int weight) {
        super(Peltatix.id("overworld"), RegionType.OVERWORLD, weight);
    }
}
