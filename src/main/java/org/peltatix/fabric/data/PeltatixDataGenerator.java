/*
 * The data generation entry point creates one pack holding the item data provider, which writes
 * models, recipes, unlocks and tags.
 */
package org.peltatix.fabric.data;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.peltatix.item.datagen.ItemDataProvider;

public class PeltatixDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        generator.createPack().addProvider(ItemDataProvider::new);
    }
}
