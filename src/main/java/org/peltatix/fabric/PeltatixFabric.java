package org.peltatix.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;

import org.peltatix.Peltatix;
import org.peltatix.core.component.miner_shape.MinerShape;
import org.peltatix.fabric.data.worldgen.FabricWorldGeneration;
import org.peltatix.registry.ModRegistries;

public class PeltatixFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Peltatix.init();
        // Miner shapes are data: the game loads them from data packs into this registry
        DynamicRegistries.register(ModRegistries.MINER_SHAPE_REGISTRY, MinerShape.DIRECT_CODEC);
        FabricWorldGeneration.generateModWorldGen();
    }
}
