/*
 * Holds nine spear tuning floats and hands them, with a tool material, to Item.Properties.spear.
 */
package org.peltatix.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public record SpearData(float attackDuration, float damageMultiplier, float delay, float dismountTime, float dismountThreshold, float knockbackTime, float knockbackThreshold, float damageTime, float damageThreshold) {
    /**
     * Passes components in declaration order, so reordering record components silently shifts
     * values into other spear parameters.
     */
    public Item.Properties consume(Item.Properties properties, ToolMaterial toolMaterial) {
        return properties.spear(toolMaterial, attackDuration, damageMultiplier, delay, dismountTime, dismountThreshold, knockbackTime, knockbackThreshold, damageTime, damageThreshold);
    }
}
