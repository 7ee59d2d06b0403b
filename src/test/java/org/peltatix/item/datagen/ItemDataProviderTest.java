/*
 * Runs data generation once into a temporary directory, then reads the JSON it wrote: recipe types
 * and ingredients, an unlock advancement, item tags, and item model files. Paths follow the data
 * and assets layout by namespace, so a generator that writes elsewhere makes read throw
 * NoSuchFileException.
 */
package org.peltatix.item.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ExampleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemDataProviderTest {
    @TempDir
    static Path out;

    // As the game does: the mod starts, then its fabric-datagen entry point writes into out
    @BeforeAll
    static void generate() throws Exception {
        ExampleHost.generate(out);
    }

    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static JsonObject recipe(String name) throws IOException {
        return read("data/peltatix/recipe/" + name + ".json");
    }

    @Test
    void recipesTakeTheConsumedIngredients() throws IOException {
        JsonObject sword = recipe("litherite_sword");
        assertEquals("minecraft:crafting_shaped", sword.get("type").getAsString());
        assertEquals("{\"X\":\"peltatix:litherite_crystal\",\"#\":\"minecraft:stick\"}", sword.get("key").toString());
        // The wooden hammer's X key is a tag reference, marked by the leading #, not a single
        // item.
        assertEquals("#minecraft:wooden_tool_materials", recipe("wooden_hammer").getAsJsonObject("key").get("X").getAsString());

        JsonObject helmet = recipe("odysium_helmet");
        // Odysium armor is a smithing upgrade of the netherite piece, made with the odysium
        // template and ingot.
        assertEquals("minecraft:smithing_transform", helmet.get("type").getAsString());
        assertEquals("peltatix:odysium_upgrade_smithing_template", helmet.get("template").getAsString());
        assertEquals("minecraft:netherite_helmet", helmet.get("base").getAsString());
        assertEquals("peltatix:odysium_ingot", helmet.get("addition").getAsString());

        JsonObject pickaxe = recipe("smoldering_litherite_pickaxe");
        // The smoldering pickaxe is blasted from the burning one, and its unlock advancement
        // rewards that same recipe.
        assertEquals("minecraft:blasting", pickaxe.get("type").getAsString());
        assertEquals("peltatix:burning_litherite_pickaxe", pickaxe.get("ingredient").getAsString());
        assertEquals("peltatix:smoldering_litherite_pickaxe", read("data/peltatix/advancement/recipes/tools/smoldering_litherite_pickaxe.json")
                .getAsJsonObject("rewards").getAsJsonArray("recipes").get(0).getAsString());
    }

    @Test
    void itemsWithoutARecipeGetNoRecipeNorUnlock() throws IOException {
        // The enhanced item still gets an item model definition, yet no file under data starts
        // with its name, so it has neither recipe nor advancement.
        assertTrue(Files.exists(out.resolve("assets/peltatix/items/enhanced_odysium_sword.json")));
        // Try-with-resources closes the walk stream, which holds open directory handles.
        try (Stream<Path> files = Files.walk(out.resolve("data"))) {
            assertFalse(files.anyMatch(file -> file.getFileName().toString().startsWith("enhanced_odysium")));
        }
    }

    @Test
    void tagsListTheirItemsAndInfusedModelsAreTinted() throws IOException {
        assertTrue(read("data/minecraft/tags/item/freeze_immune_wearables.json").getAsJsonArray("values").toString().contains("\"peltatix:frozen_litherite_boots\""));
        assertTrue(read("data/peltatix/tags/item/litherite_tools.json").getAsJsonArray("values").toString().contains("\"peltatix:litherite_sword\""));

        // The first tint source is the potion type, and the model adds an overlay texture as
        // layer1.
        assertEquals("minecraft:potion", read("assets/peltatix/items/infused_litherite_sword.json").getAsJsonArray("tints").get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("peltatix:item/infused_litherite_sword_overlay", read("assets/peltatix/models/item/infused_litherite_sword.json").getAsJsonObject("textures").get("layer1").getAsString());
    }
}
