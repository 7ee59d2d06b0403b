/*
 * Declares the registry key for miner shapes, built by Peltatix.id from the path miner_shape,
 * which the tests use to look shapes up.
 */
package org.peltatix.registry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

import org.peltatix.Peltatix;
import org.peltatix.core.component.miner_shape.MinerShape;

public class ModRegistries {
    public static final ResourceKey<Registry<MinerShape>> MINER_SHAPE_REGISTRY = ResourceKey.createRegistryKey(Peltatix.id("miner_shape"));
}
