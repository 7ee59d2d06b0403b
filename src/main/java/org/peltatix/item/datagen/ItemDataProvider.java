/*
 * Builds every file in memory first and writes nothing until the end of run. For each entry in
 * ItemDataTemplate.CONSUMED it adds an item definition and a model, and, unless the recipe kind is
 * NONE, a recipe with its unlock advancement. Tag memberships are collected across all entries and
 * written once per tag. Files are keyed by output path, so a later entry with the same path
 * replaces an earlier one.
 */
package org.peltatix.item.datagen;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.peltatix.Peltatix;

/**
 * Writes what the templates chose for every consumed item: its models, its recipe with the
 * recipe's unlock, and the tags that list it.
 */
public class ItemDataProvider implements DataProvider {
    private static final Gson GSON = new Gson();
    // White, so a stack without a potion shows the texture's own colours
    private static final int DEFAULT_TINT = 0xFFFFFFFF;

    private final PackOutput.PathProvider itemPath;
    private final PackOutput.PathProvider modelPath;
    private final PackOutput.PathProvider recipePath;
    private final PackOutput.PathProvider advancementPath;
    private final PackOutput.PathProvider tagPath;

    public ItemDataProvider(FabricDataOutput output) {
        this.itemPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        this.modelPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.recipePath = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPath = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.tagPath = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/item");
    }

    public static TagKey<Item> defaultedItemTag(String name) {
        return TagKey.create(Registries.ITEM, Peltatix.id(name));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Every file by where it goes, all saved at the end
        Map<Path, JsonElement> files = new LinkedHashMap<>();
        // Tag members are gathered across all entries, so each tag file lists every item of that
        // tag in the order the items were consumed.
        Map<TagKey<Item>, List<String>> tagged = new LinkedHashMap<>();
        for (ItemDataTemplate.Consumed consumed : ItemDataTemplate.CONSUMED) {
            Identifier id = consumed.item().getId();
            ItemDataTemplate.Model model = consumed.template().model();
            // The model id gains the item/ prefix, so peltatix:odysium_sword becomes
            // peltatix:item/odysium_sword; the same id is the texture path for layer0.
            Identifier modelId = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
            JsonObject item = object("model", object("type", "minecraft:model", "model", modelId.toString()));
            if (model.tinted()) {
                // Only tinted models get a tints list, and it holds one potion tint source.
                item.add("tints", GSON.toJsonTree(List.of(object("type", "minecraft:potion", "default", DEFAULT_TINT))));
            }
            JsonObject textures = object("layer0", modelId.toString());
            if (model.overlay()) {
                // The overlay layer reuses the model path with _overlay appended, for example
                // item/odysium_sword_overlay.
                textures.addProperty("layer1", modelId + "_overlay");
            }
            files.put(this.itemPath.json(id), item);
            files.put(this.modelPath.json(modelId), object("parent", model.parent(), "textures", textures));

            ItemDataTemplate.Recipe recipe = consumed.template().recipe();
            // Item suppliers are resolved with get() and written through toString, while tags
            // become # plus their location. The recipe kinds read this list by index: shaped and
            // blasting use the first entry, and smithing uses the first three as template, base
            // and addition. A shorter list throws.
            List<String> in = consumed.ingredients().stream().map(ingredient -> ingredient.map(supplier -> supplier.get().toString(), tag -> "#" + tag.location())).toList();
            JsonObject result = object("id", id.toString(), "count", 1);
            // NONE yields null, which skips both the recipe and its unlock below.
            JsonObject recipeJson = switch (recipe.kind()) {
                case NONE -> null;
                case SHAPED -> object("type", "minecraft:crafting_shaped", "category", "equipment", "pattern", recipe.pattern(), "key",
                        // The stick joins the key only where the pattern holds one
                        Arrays.stream(recipe.pattern()).anyMatch(row -> row.contains("#")) ? object("X", in.get(0), "#", "minecraft:stick") : object("X", in.get(0)),
                        "result", result);
                case SMITHING_TRANSFORM -> object("type", "minecraft:smithing_transform", "template", in.get(0), "base", in.get(1), "addition", in.get(2), "result", result);
                // Blasting yields one item with 0.1 experience after 100 ticks; its result has no
                // count field.
                case BLASTING -> object("type", "minecraft:blasting", "category", "misc", "ingredient", in.get(0), "result", object("id", id.toString()),
                        "experience", 0.1, "cookingtime", 100);
            };
            if (recipeJson != null) {
                // The category is read only for written recipes, so a NONE recipe may leave it
                // null, while any other kind with a null category throws here.
                files.put(this.recipePath.json(id), recipeJson);
                // The unlock sits in the folder of the recipe's category, as the game's recipe generator puts it
                Identifier unlock = Identifier.fromNamespaceAndPath(id.getNamespace(), "recipes/" + recipe.category().getFolderName() + "/" + id.getPath());
                files.put(this.advancementPath.json(unlock), object("parent", "minecraft:recipes/root",
                        "criteria", object("has_the_recipe", object("trigger", "minecraft:recipe_unlocked", "conditions", object("recipe", id.toString()))),
                        "requirements", List.of(List.of("has_the_recipe")), "rewards", object("recipes", List.of(id.toString()))));
            }

            // A template that lists a tag twice adds the item twice to that tag's values.
            consumed.template().tags().forEach(tag -> tagged.computeIfAbsent(tag, key -> new ArrayList<>()).add(id.toString()));
        }
        // With replace set to false, the game merges these values with other packs' entries for
        // the same tag.
        tagged.forEach((tag, values) -> files.put(this.tagPath.json(tag.location()), object("replace", false, "values", values)));
        // Each file is written through saveStable, and the returned future completes once all of
        // them are saved.
        return CompletableFuture.allOf(files.entrySet().stream().map(file -> DataProvider.saveStable(output, file.getValue(), file.getKey())).toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Peltatix item data";
    }

    // Pairs of name and value; Gson turns strings, numbers, lists and nested objects into JSON
    private static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            // Arguments must alternate a string key and a value; an odd count reads past the end
            // and throws, as does a non-string key.
            object.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return object;
    }
}
