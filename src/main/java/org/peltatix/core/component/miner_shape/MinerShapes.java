/*
 * Registry keys name the eight built-in miner shapes in the miner shape registry. They hold no
 * shape data themselves. Resolving one needs a registry lookup, which yields the MinerShape that
 * MinerShape.CODEC refers to by holder.
 */
package org.peltatix.core.component.miner_shape;

import net.minecraft.resources.ResourceKey;

import org.peltatix.Peltatix;
import org.peltatix.registry.ModRegistries;

public class MinerShapes {
    /**
     * Each key pairs the miner shape registry with a single path, so two different paths here
     * never name the same entry.
     */
    public static final ResourceKey<MinerShape> RECTANGULAR_PRISM = Peltatix.key(ModRegistries.MINER_SHAPE_REGISTRY, "rectangular_prism");
    public static final ResourceKey<MinerShape> CYLINDER = Peltatix.key(ModRegistries.MINER_SHAPE_REGISTRY, "cylinder");
    public static final ResourceKey<MinerShape> SPHERE = Peltatix.key(ModRegistries.MINER_SHAPE_REGISTRY, "sphere");
    public static final ResourceKey<MinerShape> OCTAHEDRON = Peltatix.key(ModRegistries.MINER_SHAPE_REGISTRY, "octahedron");
    public static final ResourceKey<MinerShape> DIAMOND_PRISM = Peltatix.key(ModRegistries.MINER_SHAPE_REGISTRY, "diamond_prism");
    public static final ResourceKey<MinerShape> CROSS = Peltatix.key(ModRegistries.MINER_SHAPE_REGISTRY, "cross");
    public static final ResourceKey<MinerShape> TRICROSS = Peltatix.key(ModRegistries.MINER_SHAPE_REGISTRY, "tricross");
    public static final ResourceKey<MinerShape> STRAIGHT = Peltatix.key(ModRegistries.MINER_SHAPE_REGISTRY, "straight");
}
