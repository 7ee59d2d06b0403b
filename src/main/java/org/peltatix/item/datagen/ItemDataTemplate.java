/*
 * A template names an item's model, recipe and tags. The copy and addTags methods return new
 * templates, so a shared constant can be adjusted for one item without changing it for others.
 * consumeSpecialWithIngredients registers the item through ModItems and records it, with its
 * template and ingredients, in CONSUMED, which ItemDataProvider reads. Only items registered this
 * way appear in the generated data.
 */
package org.peltatix.item.datagen;

import com.mojang.datafixers.util.Either;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;
import org.peltatix.item.ModItems;

/**
 * How the data generator writes an item: its model, its recipe and the tags it carries.
 */
public record ItemDataTemplate(Model model, Recipe recipe, List<TagKey<Item>> tags) {
    /**
     * Parents are vanilla model paths: generated is the flat item model, handheld is held like a
     * tool; INFUSED_SPEAR_ITEM holds the same values as INFUSED_HANDHELD_ITEM.
     */
    public static final Model BASIC_ITEM = new Model("minecraft:item/generated", false, false);
    public static final Model HANDHELD_ITEM = new Model("minecraft:item/handheld", false, false);
    public static final Model INFUSED_BASIC_ITEM_NO_OVERLAY = new Model("minecraft:item/generated", true, false);
    public static final Model INFUSED_HANDHELD_ITEM = new Model("minecraft:item/handheld", true, true);
    public static final Model INFUSED_SPEAR_ITEM = new Model("minecraft:item/handheld", true, true);

    /**
     * NONE carries a null category, which the provider never reads because it writes no recipe for
     * it.
     */
    public static final Recipe NONE = new Recipe(Recipe.Kind.NONE, null);
    /**
     * true picks the tools category and false picks combat; the provider uses the category only to
     * choose the unlock advancement's folder.
     */
    public static final Function<Boolean, Recipe> UPGRADE_RECIPE = tool -> new Recipe(Recipe.Kind.SMITHING_TRANSFORM, tool ? RecipeCategory.TOOLS : RecipeCategory.COMBAT);
    public static final Function<RecipeCategory, Recipe> IMPROVED_THERMAL_RECIPE = category -> new Recipe(Recipe.Kind.BLASTING, category);

    /**
     * Every item registered through a template, with its ingredients, for the data generator.
     */
    public static final List<Consumed> CONSUMED = new ArrayList<>();

    public ItemDataTemplate copyWithRecipeOverride(Recipe recipe) {
        return new ItemDataTemplate(this.model, recipe, this.tags);
    }

    public ItemDataTemplate copyWithModelOverride(Model model) {
        return new ItemDataTemplate(model, this.recipe, this.tags);
    }

    @SafeVarargs
    public final ItemDataTemplate addTags(TagKey<Item>... tags) {
        // The current tags are copied first, so the template this is called on keeps its list;
        // duplicates are kept.
        List<TagKey<Item>> all = new ArrayList<>(this.tags);
        all.addAll(List.of(tags));
        return new ItemDataTemplate(this.model, this.recipe, all);
    }

    public RegistrySupplier<Item> consumeSpecial(String name, Function<Item.Properties, Item> creator) {
        // With no ingredients, any recipe kind other than NONE throws in the provider when it
        // reads the first one.
        return this.consumeSpecialWithIngredients(name, creator);
    }

    public RegistrySupplier<Item> consumeSpecial(String name, Function<Item.Properties, Item> creator, Either<Supplier<? extends Item>, TagKey<Item>> baseMaterial) {
        return this.consumeSpecialWithIngredients(name, creator, baseMaterial);
    }

    @SafeVarargs
    public final RegistrySupplier<Item> consumeSpecialWithIngredients(String name, Function<Item.Properties, Item> creator, Either<Supplier<? extends Item>, TagKey<Item>>... ingredients) {
        RegistrySupplier<Item> item = ModItems.register(name, creator);
        // The supplier is stored rather than the item, so the entry is recorded before the item is
        // built; List.of rejects null ingredients.
        CONSUMED.add(new Consumed(item, this, List.of(ingredients)));
        return item;
    }

    /**
     * A tinted model takes the potion colour; an overlay adds the layer name_overlay.
     */
    public record Model(String parent, boolean tinted, boolean overlay) {
    }

    /**
     * A shaped recipe reads its pattern with X for the first ingredient and # for a stick.
     */
    public record Recipe(Kind kind, @Nullable RecipeCategory category, String... pattern) {
        public enum Kind {
            NONE,
            SHAPED,
            SMITHING_TRANSFORM,
            BLASTING
        }
    }

    /**
     * The ingredient list keeps the order the items were passed in, and the provider reads it by
     * index.
     */
    public record Consumed(RegistrySupplier<Item> item, ItemDataTemplate template, List<Either<Supplier<? extends Item>, TagKey<Item>>> ingredients) {
    }
}
