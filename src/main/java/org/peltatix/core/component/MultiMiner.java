package org.peltatix.core.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;

import org.peltatix.core.component.miner_shape.MinerShape;
import org.peltatix.core.component.miner_shape.MinerShapes;
import org.peltatix.registry.ModRegistries;

/**
 * Lets a tool break, with the block its holder breaks, the others of its shape around it.
 */
public record MultiMiner(Holder<MinerShape> shape, int radius, int depth) {
    public static final Codec<MultiMiner> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            MinerShape.CODEC.fieldOf("shape").forGetter(MultiMiner::shape),
            Codec.INT.fieldOf("radius").forGetter(MultiMiner::radius),
            Codec.INT.fieldOf("depth").forGetter(MultiMiner::depth)
    ).apply(instance, MultiMiner::new));

    public static MultiMiner specialShovel(HolderLookup.Provider registries) {
        return of(registries, MinerShapes.RECTANGULAR_PRISM, 1, 1);
    }

    public static MultiMiner specialHoe(HolderLookup.Provider registries) {
        return of(registries, MinerShapes.SPHERE, 2, 1);
    }

    public static MultiMiner hammer(HolderLookup.Provider registries) {
        return of(registries, MinerShapes.RECTANGULAR_PRISM, 1, 1);
    }

    private static MultiMiner of(HolderLookup.Provider registries, ResourceKey<MinerShape> shape, int radius, int depth) {
        return new MultiMiner(registries.lookupOrThrow(ModRegistries.MINER_SHAPE_REGISTRY).getOrThrow(shape), radius, depth);
    }
}
