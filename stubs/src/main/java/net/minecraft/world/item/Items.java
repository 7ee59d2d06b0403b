// Stand-in for Minecraft's Items: the vanilla items the mod names, tools built as their kind.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item AIR = register("air");
    public static final Item STICK = register("stick");
    public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template");
    public static final Item WOODEN_SWORD = tool(ToolMaterial.WOOD, "wooden_sword");
    public static final Item WOODEN_SPEAR = tool(ToolMaterial.WOOD, "wooden_spear");
    public static final Item WOODEN_AXE = tool(ToolMaterial.WOOD, "wooden_axe");
    public static final Item WOODEN_PICKAXE = tool(ToolMaterial.WOOD, "wooden_pickaxe");
    public static final Item WOODEN_SHOVEL = tool(ToolMaterial.WOOD, "wooden_shovel");
    public static final Item WOODEN_HOE = tool(ToolMaterial.WOOD, "wooden_hoe");
    public static final Item STONE_SWORD = tool(ToolMaterial.STONE, "stone_sword");
    public static final Item STONE_SPEAR = tool(ToolMaterial.STONE, "stone_spear");
    public static final Item STONE_AXE = tool(ToolMaterial.STONE, "stone_axe");
    public static final Item STONE_PICKAXE = tool(ToolMaterial.STONE, "stone_pickaxe");
    public static final Item STONE_SHOVEL = tool(ToolMaterial.STONE, "stone_shovel");
    public static final Item STONE_HOE = tool(ToolMaterial.STONE, "stone_hoe");
    public static final Item COPPER_SWORD = tool(ToolMaterial.COPPER, "copper_sword");
    public static final Item COPPER_SPEAR = tool(ToolMaterial.COPPER, "copper_spear");
    public static final Item COPPER_AXE = tool(ToolMaterial.COPPER, "copper_axe");
    public static final Item COPPER_PICKAXE = tool(ToolMaterial.COPPER, "copper_pickaxe");
    public static final Item COPPER_SHOVEL = tool(ToolMaterial.COPPER, "copper_shovel");
    public static final Item COPPER_HOE = tool(ToolMaterial.COPPER, "copper_hoe");
    public static final Item IRON_SWORD = tool(ToolMaterial.IRON, "iron_sword");
    public static final Item IRON_SPEAR = tool(ToolMaterial.IRON, "iron_spear");
    public static final Item IRON_AXE = tool(ToolMaterial.IRON, "iron_axe");
    public static final Item IRON_PICKAXE = tool(ToolMaterial.IRON, "iron_pickaxe");
    public static final Item IRON_SHOVEL = tool(ToolMaterial.IRON, "iron_shovel");
    public static final Item IRON_HOE = tool(ToolMaterial.IRON, "iron_hoe");
    public static final Item GOLDEN_SWORD = tool(ToolMaterial.GOLD, "golden_sword");
    public static final Item GOLDEN_SPEAR = tool(ToolMaterial.GOLD, "golden_spear");
    public static final Item GOLDEN_AXE = tool(ToolMaterial.GOLD, "golden_axe");
    public static final Item GOLDEN_PICKAXE = tool(ToolMaterial.GOLD, "golden_pickaxe");
    public static final Item GOLDEN_SHOVEL = tool(ToolMaterial.GOLD, "golden_shovel");
    public static final Item GOLDEN_HOE = tool(ToolMaterial.GOLD, "golden_hoe");
    public static final Item DIAMOND_SWORD = tool(ToolMaterial.DIAMOND, "diamond_sword");
    public static final Item DIAMOND_SPEAR = tool(ToolMaterial.DIAMOND, "diamond_spear");
    public static final Item DIAMOND_AXE = tool(ToolMaterial.DIAMOND, "diamond_axe");
    public static final Item DIAMOND_PICKAXE = tool(ToolMaterial.DIAMOND, "diamond_pickaxe");
    public static final Item DIAMOND_SHOVEL = tool(ToolMaterial.DIAMOND, "diamond_shovel");
    public static final Item DIAMOND_HOE = tool(ToolMaterial.DIAMOND, "diamond_hoe");
    public static final Item NETHERITE_SWORD = tool(ToolMaterial.NETHERITE, "netherite_sword");
    public static final Item NETHERITE_SPEAR = tool(ToolMaterial.NETHERITE, "netherite_spear");
    public static final Item NETHERITE_AXE = tool(ToolMaterial.NETHERITE, "netherite_axe");
    public static final Item NETHERITE_PICKAXE = tool(ToolMaterial.NETHERITE, "netherite_pickaxe");
    public static final Item NETHERITE_SHOVEL = tool(ToolMaterial.NETHERITE, "netherite_shovel");
    public static final Item NETHERITE_HOE = tool(ToolMaterial.NETHERITE, "netherite_hoe");
    /**
     * Armor is registered as plain items with no armor material or slot, unlike Minecraft's armor,
     * which carries both.
     */
    public static final Item COPPER_HELMET = register("copper_helmet");
    public static final Item COPPER_CHESTPLATE = register("copper_chestplate");
    public static final Item COPPER_LEGGINGS = register("copper_leggings");
    public static final Item COPPER_BOOTS = register("copper_boots");
    public static final Item COPPER_HORSE_ARMOR = register("copper_horse_armor");
    public static final Item COPPER_NAUTILUS_ARMOR = register("copper_nautilus_armor");
    public static final Item IRON_HELMET = register("iron_helmet");
    public static final Item IRON_CHESTPLATE = register("iron_chestplate");
    public static final Item IRON_LEGGINGS = register("iron_leggings");
    public static final Item IRON_BOOTS = register("iron_boots");
    public static final Item IRON_HORSE_ARMOR = register("iron_horse_armor");
    public static final Item IRON_NAUTILUS_ARMOR = register("iron_nautilus_armor");
    public static final Item GOLDEN_HELMET = register("golden_helmet");
    public static final Item GOLDEN_CHESTPLATE = register("golden_chestplate");
    public static final Item GOLDEN_LEGGINGS = register("golden_leggings");
    public static final Item GOLDEN_BOOTS = register("golden_boots");
    public static final Item GOLDEN_HORSE_ARMOR = register("golden_horse_armor");
    public static final Item GOLDEN_NAUTILUS_ARMOR = register("golden_nautilus_armor");
    public static final Item DIAMOND_HELMET = register("diamond_helmet");
    public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate");
    public static final Item DIAMOND_LEGGINGS = register("diamond_leggings");
    public static final Item DIAMOND_BOOTS = register("diamond_boots");
    public static final Item DIAMOND_HORSE_ARMOR = register("diamond_horse_armor");
    public static final Item DIAMOND_NAUTILUS_ARMOR = register("diamond_nautilus_armor");
    public static final Item NETHERITE_HELMET = register("netherite_helmet");
    public static final Item NETHERITE_CHESTPLATE = register("netherite_chestplate");
    public static final Item NETHERITE_LEGGINGS = register("netherite_leggings");
    public static final Item NETHERITE_BOOTS = register("netherite_boots");
    public static final Item NETHERITE_HORSE_ARMOR = register("netherite_horse_armor");
    public static final Item NETHERITE_NAUTILUS_ARMOR = register("netherite_nautilus_armor");

    private static Item tool(ToolMaterial material, String name) {
        // Spear names match no case and fall to the default, so spears become plain items without
        // spear or tool properties, unlike Minecraft's spears.
        return register(name, properties -> switch (name.substring(name.lastIndexOf('_') + 1)) {
            case "sword" -> new Item(properties.sword(material, 3.0F, -2.4F));
            // Every axe gets 6.0 damage and -3.1 speed here. Minecraft sets these per tier, for
            // example 7.0 and -3.2 for the stone axe.
            case "axe" -> new AxeItem(material, 6.0F, -3.1F, properties);
            case "pickaxe" -> new Item(properties.pickaxe(material, 1.0F, -2.8F));
            case "shovel" -> new ShovelItem(material, 1.5F, -3.0F, properties);
            // Damage is minus the tier's bonus, so tool() brings every hoe to 0, as in Minecraft.
            // For iron, -2.0 + 2.0 = 0. The speed is 0.0 for every tier here, though, where
            // Minecraft's varies, for example -3.0 for wood.
            case "hoe" -> new HoeItem(material, -material.attackDamageBonus(), 0.0F, properties);
            default -> new Item(properties);
        });
    }

    private static Item register(String name) {
        return register(name, Item::new);
    }

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        Item item = factory.apply(new Item.Properties().setId(key));
        BuiltInRegistries.ITEM.register(key, item);
        return item;
    }
}
