/*
 * Gives the infused litherite hammer the HammerType interface: constructor arguments reach
 * InfusedLitheriteHammerItem unchanged, and self() returns this instance as the item.
 */
package org.peltatix.fabric.world.item.infused;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

import org.peltatix.fabric.world.item.HammerType;
import org.peltatix.item.infused.InfusedLitheriteHammerItem;

public class InfusedLitheriteHammerItemWithType extends InfusedLitheriteHammerItem implements HammerType {
    public InfusedLitheriteHammerItemWithType(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public class_1792 self() {
        return this;
    }
}
