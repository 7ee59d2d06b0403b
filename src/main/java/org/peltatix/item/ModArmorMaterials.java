/*
 * Builds the armor materials of the litherite and odysium families. Each material pairs
 * durability, per-piece defense, enchantability, toughness and knockback resistance with a repair
 * tag taken from the matching tool material. Each also gets an equipment asset key named after the
 * material. The seven litherite variants share one set of numbers through a single helper.
 */
package org.peltatix.item;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

import org.peltatix.Peltatix;

public class ModArmorMaterials {
    // The litherite family is as strong as diamond; only its look differs
    public static final ArmorMaterial LITHERITE = litherite("litherite");
    public static final ArmorMaterial BURNING_LITHERITE = litherite("burning_litherite");
    public static final ArmorMaterial FROZEN_LITHERITE = litherite("frozen_litherite");
    public static final ArmorMaterial SMOLDERING_LITHERITE = litherite("smoldering_litherite");
    public static final ArmorMaterial FROSTBITTEN_LITHERITE = litherite("frostbitten_litherite");
    public static final ArmorMaterial INFUSED_LITHERITE = litherite("infused_litherite");
    public static final ArmorMaterial WITHERING_LITHERITE = litherite("withering_litherite");
    /**
     * Both odysium tiers repair from the odysium tool material's tag; the enhanced tier adds one
     * defense point to each worn piece and two to body armor.
     */
    public static final ArmorMaterial ODYSIUM = create("odysium", 40, 4, 9, 7, 4, 20, 16, 3.5F, 0.15F, ModItems.ODYSIUM.repairItems());
    public static final ArmorMaterial ENHANCED_ODYSIUM = create("enhanced_odysium", 45, 5, 10, 8, 5, 22, 18, 4.0F, 0.2F, ModItems.ODYSIUM.repairItems());

    private static ArmorMaterial litherite(String name) {
        return create(name, 33, 3, 8, 6, 3, 11, 10, 2.0F, 0.0F, ModItems.LITHERITE.repairItems());
    }

    private static ArmorMaterial create(String name, int durability, int helmet, int chestplate, int leggings, int boots, int body, int enchantmentValue, float toughness, float knockbackResistance, TagKey<Item> repairIngredient) {
        // The map gives each of the five armor types its defense value, with BODY being the body
        // armor worn by animals; the asset key sits under the equipment asset root in this mod's
        // namespace, so "odysium" becomes peltatix:odysium.
        return new ArmorMaterial(durability, Map.of(ArmorType.HELMET, helmet, ArmorType.CHESTPLATE, chestplate, ArmorType.LEGGINGS, leggings, ArmorType.BOOTS, boots, ArmorType.BODY, body),
                enchantmentValue, toughness, knockbackResistance, repairIngredient, ResourceKey.create(EquipmentAssets.ROOT_ID, Peltatix.id(name)));
    }
}
