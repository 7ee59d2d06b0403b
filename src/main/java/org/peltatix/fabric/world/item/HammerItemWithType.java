/*
 * Adapts the shared hammer item to the HammerType interface: constructor arguments pass unchanged
 * to HammerItem, and self() returns this instance as the item.
 */
package org.peltatix.fabric.world.item;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

import org.peltatix.item.HammerItem;

public class HammerItemWithType extends HammerItem implements HammerType {

    public HammerItemWithType(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public class_1792 self() {
        return this;
    }

}
