package org.peltatix.item.infused;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * Carries empty potion contents from the start, for an infusion to fill.
 */
public class InfusedSwordItem extends Item {
    public InfusedSwordItem(Item.Properties properties) {
        super(properties.component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY));
    }
}
