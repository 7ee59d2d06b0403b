/*
 * Gives the burning litherite hammer the HammerType interface: all constructor arguments go
 * straight to BurningLitheriteHammerItem, and self() returns this instance.
 */
package org.peltatix.fabric.world.item.burning;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

import org.peltatix.fabric.world.item.HammerType;
import org.peltatix.item.burning.BurningLitheriteHammerItem;

public class BurningLitheriteHammerItemWithType extends BurningLitheriteHammerItem implements HammerType {
    public BurningLitheriteHammerItemWithType(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public class_1792 self() {
        return this;
    }
}
