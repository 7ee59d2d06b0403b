// Stand-in for Fabric API's FabricDataGenerator: the data providers of a mod's packs, all written to one folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.List;

import net.minecraft.data.DataProvider;

public record FabricDataGenerator(FabricDataOutput output, List<DataProvider> providers) {
    public Pack createPack() {
        return new Pack();
    }

    public class Pack {
        public void addProvider(Factory factory) {
            providers.add(factory.create(output));
        }

        public interface Factory {
            DataProvider create(FabricDataOutput output);
        }
    }
}
