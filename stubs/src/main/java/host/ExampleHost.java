// Example host, standing in for the game and its mod loader: starts the mod as fabric.mod.json
// lists it, loads the mod's data into its registries, and shows what the mod did, or generates
// the mod's data.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

public class ExampleHost {
    private static HolderLookup.Provider registries;
    private static JsonObject mod;

    public static void main(String[] args) throws Exception {
        // "datagen <folder>": generate the mod's data there, as the game does when asked to
        if (args.length > 0 && args[0].equals("datagen")) {
            System.out.println("Generated " + generate(Path.of(args[1])) + " files into " + args[1]);
            return;
        }
        HolderLookup.Provider loaded = start();
        BuiltInRegistries.registry(Registries.CREATIVE_MODE_TAB).listElements().forEach(tab -> System.out.println(
                "Tab " + tab.key().identifier() + ": " + tab.value().getDisplayItems().stream().map(ItemStack::getItem).toList()));
        DynamicRegistries.getDynamicRegistries().forEach(entry -> System.out.println(
                "Loaded " + entry.key().identifier() + ": " + loaded.lookupOrThrow(entry.key()).listElements().map(holder -> holder.key().identifier()).toList()));
        BiomeModifications.added().forEach(added -> System.out.println(
                "Feature " + added.feature().identifier() + " added to " + added.selector() + " biomes at " + added.step()));
        Regions.registered().forEach(region -> System.out.println(
                "Region " + region.getName() + ": " + region.getType() + ", weight " + region.getWeight()));
        // A player breaks the middle of a 3x3 stone wall in front of them with an odysium hammer
        Level level = new Level();
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                level.setBlock(new BlockPos(x, y, 0), Blocks.STONE.defaultBlockState(), 3);
            }
        }
        ItemStack hammer = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse("peltatix:odysium_hammer")));
        new ServerPlayer(level, hammer, Direction.NORTH).gameMode.destroyBlock(BlockPos.ZERO);
        System.out.println("Broken with peltatix:odysium_hammer: " + level.droppedAt);
    }

    /**
     * Starts the mod once: entry points, then data-pack registries, then the items' delayed components.
     */
    public static synchronized HolderLookup.Provider start() throws Exception {
        if (registries != null) {
            return registries;
        }
        try (InputStreamReader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"))) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Only the "main" list runs here. Fabric Loader also runs "client" or "server" entry
        // points on the matching side.
        for (String entryPoint : entryPoints(mod, "main")) {
            ((ModInitializer) Class.forName(entryPoint).getConstructor().newInstance()).onInitialize();
        }
        // TerraBlender calls its entry points once the game has started, after every "main" one
        for (String entryPoint : entryPoints(mod, "terrablender")) {
            ((TerraBlenderApi) Class.forName(entryPoint).getConstructor().newInstance()).onTerraBlenderInitialized();
        }
        List<Registry<?>> loaded = new ArrayList<>();
        for (DynamicRegistries.Entry<?> entry : DynamicRegistries.getDynamicRegistries()) {
            loaded.add(load(entry));
        }
        registries = HolderLookup.Provider.create(loaded.stream());
        BuiltInRegistries.ITEM.listElements().forEach(item -> item.value().resolveComponents(registries));
        return registries;
    }

    /**
     * Starts the mod, then runs its "fabric-datagen" entry points into out; returns how many files they wrote.
     */
    public static int generate(Path out) throws Exception {
        start();
        int[] written = {0};
        CachedOutput cache = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written[0]++;
        };
        for (String entryPoint : entryPoints(mod, "fabric-datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(out), new ArrayList<>());
            ((DataGeneratorEntrypoint) Class.forName(entryPoint).getConstructor().newInstance()).onInitializeDataGenerator(generator);
            for (DataProvider provider : generator.providers()) {
                provider.run(cache).join();
            }
        }
        return written[0];
    }

    private static List<String> entryPoints(JsonObject mod, String name) {
        JsonElement list = mod.getAsJsonObject("entrypoints").get(name);
        return list == null ? List.of() : list.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList();
    }

    // Entries sit at data/<namespace>/<registry namespace>/<registry path>/<name>.json
    private static <T> Registry<T> load(DynamicRegistries.Entry<T> entry) throws Exception {
        Registry<T> registry = new Registry<>(entry.key());
        Identifier registryId = entry.key().identifier();
        // Entries are read straight from every data folder on the class path, with none of the
        // game's data-pack ordering or overriding between packs.
        for (URL root : Collections.list(ExampleHost.class.getClassLoader().getResources("data"))) {
            Path data = Path.of(root.toURI());
            try (Stream<Path> files = Files.list(data)) {
                for (Path namespace : files.toList()) {
                    Path folder = namespace.resolve(registryId.getNamespace()).resolve(registryId.getPath());
                    if (!Files.isDirectory(folder)) {
                        continue;
                    }
                    try (Stream<Path> entries = Files.list(folder)) {
                        for (Path file : entries.sorted().toList()) {
                            String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                            T value = entry.elementCodec().parse(JsonOps.INSTANCE, JsonParser.parseString(Files.readString(file))).getOrThrow();
                            registry.register(ResourceKey.create(entry.key(), Identifier.fromNamespaceAndPath(namespace.getFileName().toString(), name)), value);
                        }
                    }
                }
            }
        }
        return registry;
    }
}
