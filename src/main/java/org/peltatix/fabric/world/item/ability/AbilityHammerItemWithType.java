/*
 * Gives an ability hammer the HammerType interface: ability, tier, damage and speed go unchanged
 * to AbilityHammerItem, and self() hands back this instance.
 */
package org.peltatix.fabric.world.item.ability;

import net.minecraft.class_1792;
import net.minecraft.class_1832;

import org.peltatix.fabric.world.item.HammerType;
import org.peltatix.item.ability.Ability;
import org.peltatix.item.ability.AbilityHammerItem;

public class AbilityHammerItemWithType extends AbilityHammerItem implements HammerType {
    public AbilityHammerItemWithType(Ability ability, class_1832 tier, int attackDamage, float speed, class_1792.class_1793 properties) {
        super(ability, tier, attackDamage, speed, properties);
    }

    @Override
    public class_1792 self() {
        return this;
    }
}
