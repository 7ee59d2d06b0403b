/*
 * Passes the material and the toMakeArmor step unchanged to ModArmorItem, and only presets potion
 * contents on the properties.
 */
package org.peltatix.item.infused;

import java.util.function.BiFunction;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.equipment.ArmorMaterial;

import org.peltatix.item.base.ModArmorItem;

/**
 * Carries empty potion contents from the start, for an infusion to fill.
 */
public class InfusedArmorItem extends ModArmorItem {
    public InfusedArmorItem(ArmorMaterial material, BiFunction<Item.Properties, ArmorMaterial, Item.Properties> toMakeArmor, Item.Properties properties) {
        // The component is set inside the super argument, so ModArmorItem receives properties that
        // already hold it.
        super(material, toMakeArmor, properties.component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY));
    }
}
