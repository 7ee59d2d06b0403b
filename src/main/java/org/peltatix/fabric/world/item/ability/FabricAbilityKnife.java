/*
 * Turns Combatify's knife into an ability item. Each hit and each inventory tick first runs the
 * matching hook on the stored Ability, then the normal knife behaviour.
 */
package org.peltatix.fabric.world.item.ability;

import net.atlas.combatify.item.KnifeItem;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1937;

import org.peltatix.item.ability.Ability;
import org.peltatix.item.ability.AbilityItem;

public class FabricAbilityKnife extends KnifeItem implements AbilityItem {
    /**
     * Set once in the constructor and read by both hooks and getAbility.
     */
    final Ability ability;
    public FabricAbilityKnife(Ability ability, class_1832 tier, class_1792.class_1793 properties) {
        super(tier, properties);
        this.ability = ability;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The ability sees the hit before the knife's own handling, and the superclass result is
        // what the caller receives.
        ability.onAttack(this, stack, target, attacker);
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int i, boolean b) {
        // Ticks pass through with the same arguments, ability first, then the superclass.
        ability.onItemTick(this, stack, level, entity, i, b);
        super.method_7888(stack, level, entity, i, b);
    }

    @Override
    public Ability getAbility() {
        return this.ability;
    }
}
