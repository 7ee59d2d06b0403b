/*
 * Gives each equipment piece a template with its vanilla tag, a flat or handheld model, and a
 * recipe pattern where X marks the material and # a stick. Armor patterns contain no #, so their
 * recipe keys only X; tool patterns contain #, so the stick is added.
 */
package org.peltatix.item.datagen;

import java.util.List;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.tags.ItemTags;

import org.peltatix.item.datagen.ItemDataTemplate.Recipe;

/**
 * One template a type: its model, its standard recipe and the vanilla tags of its kind.
 */
public class ItemDataTemplates {
    /**
     * Armor takes 5 material for a helmet, 8 for a chestplate, 7 for leggings and 4 for boots, and
     * each recipe falls in the combat category.
     */
    public static final ItemDataTemplate HELMET = new ItemDataTemplate(ItemDataTemplate.BASIC_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.COMBAT, "XXX", "X X"), List.of(ItemTags.HEAD_ARMOR));
    public static final ItemDataTemplate CHESTPLATE = new ItemDataTemplate(ItemDataTemplate.BASIC_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.COMBAT, "X X", "XXX", "XXX"), List.of(ItemTags.CHEST_ARMOR));
    public static final ItemDataTemplate LEGGINGS = new ItemDataTemplate(ItemDataTemplate.BASIC_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.COMBAT, "XXX", "X X", "X X"), List.of(ItemTags.LEG_ARMOR));
    public static final ItemDataTemplate BOOTS = new ItemDataTemplate(ItemDataTemplate.BASIC_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.COMBAT, "X X", "X X"), List.of(ItemTags.FOOT_ARMOR));
    // Horse and nautilus armor are only ever upgraded, never crafted
    public static final ItemDataTemplate HORSE_ARMOR = new ItemDataTemplate(ItemDataTemplate.BASIC_ITEM, ItemDataTemplate.NONE, List.of());
    /**
     * Without a recipe, these two get no unlock advancement either, and they carry no tags.
     */
    public static final ItemDataTemplate NAUTILUS_ARMOR = new ItemDataTemplate(ItemDataTemplate.BASIC_ITEM, ItemDataTemplate.NONE, List.of());
    /**
     * Sword and spear are combat recipes; the spear runs diagonally, with the material at the top
     * right and sticks down to the bottom left.
     */
    public static final ItemDataTemplate SWORD = new ItemDataTemplate(ItemDataTemplate.HANDHELD_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.COMBAT, "X", "X", "#"), List.of(ItemTags.SWORDS));
    public static final ItemDataTemplate SPEAR = new ItemDataTemplate(ItemDataTemplate.HANDHELD_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.COMBAT, "  X", " # ", "#  "), List.of(ItemTags.SPEARS));
    /**
     * Axe, pickaxe, shovel and hoe each use two sticks and fall under tools, so their unlocks sit
     * in the tools folder; the hammer below uses five material and two sticks.
     */
    public static final ItemDataTemplate AXE = new ItemDataTemplate(ItemDataTemplate.HANDHELD_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.TOOLS, "XX", "X#", " #"), List.of(ItemTags.AXES));
    public static final ItemDataTemplate PICKAXE = new ItemDataTemplate(ItemDataTemplate.HANDHELD_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.TOOLS, "XXX", " # ", " # "), List.of(ItemTags.PICKAXES));
    public static final ItemDataTemplate SHOVEL = new ItemDataTemplate(ItemDataTemplate.HANDHELD_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.TOOLS, "X", "#", "#"), List.of(ItemTags.SHOVELS));
    public static final ItemDataTemplate HOE = new ItemDataTemplate(ItemDataTemplate.HANDHELD_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.TOOLS, "XX", " #", " #"), List.of(ItemTags.HOES));
    // A hammer mines what a pickaxe mines
    public static final ItemDataTemplate HAMMER = new ItemDataTemplate(ItemDataTemplate.HANDHELD_ITEM, new Recipe(Recipe.Kind.SHAPED, RecipeCategory.TOOLS, "XXX", "X#X", " # "), List.of(ItemTags.PICKAXES));
}
