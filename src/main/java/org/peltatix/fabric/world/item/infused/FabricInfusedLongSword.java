/*
 * Builds a long sword whose ability is always Ability.INFUSED and whose stacks hold a potion
 * contents component. A new default stack is given a default potion contents value, the tooltip
 * shows the component's effects, and the description key comes from the stored potion. The visible
 * name is produced by InfusedItem.getModifiedName from the base name below.
 */
package org.peltatix.fabric.world.item.infused;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

import org.peltatix.fabric.world.item.ability.FabricAbilityLongSword;
import org.peltatix.item.ability.Ability;
import org.peltatix.item.infused.InfusedItem;

public class FabricInfusedLongSword extends FabricAbilityLongSword implements InfusedItem {

	public FabricInfusedLongSword(class_1832 tier, class_1792.class_1793 properties) {
		super(Ability.INFUSED, tier, properties);
	}

	@Override
	public class_1799 method_7854() {
		class_1799 stack = super.method_7854();
		// Setting the component on every default stack means code reading it later finds a value.
		stack.method_57379(class_9334.field_49651, class_1844.field_49274);
		return stack;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
		// When the stack lacks the component this is null and the tooltip gets no lines. Super is
		// not called, so only the potion lines are shown.
		class_1844 potioncontents = stack.method_57824(class_9334.field_49651);
		if (potioncontents != null) {
			potioncontents.method_47372(tooltipComponents::add, 1.0F, context.method_59531());
		}

	}

	public String method_7866(class_1799 stack) {
		// Uses the stored potion contents, falling back to the default value when none is set, and
		// names the potion with this item's key plus ".effect." as prefix.
		return class_1842.method_8051(stack.method_57825(class_9334.field_49651, class_1844.field_49274).comp_2378(), method_7876() + ".effect.");
	}

	@Override
	public class_2561 method_7864(class_1799 stack) {
		return getModifiedName(stack);
	}

	@Override
	public String getBaseName(class_1799 stack) {
		return "Litherite Longsword";
	}
}
