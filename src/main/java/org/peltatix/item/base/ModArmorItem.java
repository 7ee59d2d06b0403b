/*
 * Passes the properties and the armor material through the given function, which turns them into
 * armor properties before the item is built.
 */
package org.peltatix.item.base;

import java.util.function.BiFunction;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;

public class ModArmorItem extends Item {
    public ModArmorItem(ArmorMaterial material, BiFunction<Item.Properties, ArmorMaterial, Item.Properties> toMakeArmor, Item.Properties properties) {
        super(toMakeArmor.apply(properties, material));
    }
}
