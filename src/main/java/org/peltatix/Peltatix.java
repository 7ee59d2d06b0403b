package org.peltatix;

import dev.architectury.event.events.common.BlockEvent;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import org.peltatix.block.ModBlocks;
import org.peltatix.core.component.ModComponents;
import org.peltatix.core.component.MultiMiner;
import org.peltatix.core.component.miner_shape.block_pos_processor.BlockPosProcessor;
import org.peltatix.core.component.miner_shape.condition.ValidityCondition;
import org.peltatix.core.component.miner_shape.value_provider.ValueProvider;
import org.peltatix.item.ModCreativeTabs;
import org.peltatix.item.ModEquipment;
import org.peltatix.item.ModItems;

public class Peltatix {
    public static final String MOD_ID = "peltatix";

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public static <T> ResourceKey<T> key(ResourceKey<? extends Registry<T>> registry, String path) {
        return ResourceKey.create(registry, id(path));
    }

    public static void init() {
        // Value providers first: the condition and processor codecs are built on theirs
        ValueProvider.bootstrap();
        BlockPosProcessor.bootstrap();
        ValidityCondition.bootstrap();
        // The hammers, shovels and hoes ask for MULTI_MINER as their items are built
        ModComponents.COMPONENTS.register();
        // Building the sets queues their items, which ITEMS then registers
        ModEquipment.register();
        // Block items take their block as they are built
        ModBlocks.BLOCKS.register();
        ModItems.ITEMS.register();
        ModCreativeTabs.register();
        BlockEvent.BREAK.register(MultiMiner::onBlockBreak);
    }
}
