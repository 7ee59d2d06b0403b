/*
 * Makes the war hammer report a weapon type to Combatify. A type configured for this item in
 * Combatify's item table takes priority. Otherwise the mod's own war hammer type is used.
 */
package org.peltatix.fabric.world.item;

import net.atlas.combatify.Combatify;
import net.atlas.combatify.extensions.WeaponWithType;
import net.atlas.combatify.item.WeaponType;
import net.minecraft.class_1792;
import net.minecraft.class_1832;

import org.peltatix.fabric.data.compat.ModWeaponType;
import org.peltatix.item.WarHammerItem;

public class WarHammerItemWithType extends WarHammerItem implements WeaponWithType {
    public WarHammerItemWithType(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public WeaponType getWeaponType() {
        // The null check on Combatify.ITEMS keeps an absent item table from throwing. A configured
        // entry whose type is null also falls through to the default below.
        if (Combatify.ITEMS != null && Combatify.ITEMS.configuredItems.containsKey(this)) {
            WeaponType type = Combatify.ITEMS.configuredItems.get(this).type;
            if (type != null) {
                return type;
            }
        }
        return ModWeaponType.WAR_HAMMER;
    }

    @Override
    public class_1792 self() {
        return this;
    }
}
