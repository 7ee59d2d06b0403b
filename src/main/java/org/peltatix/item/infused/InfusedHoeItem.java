package org.peltatix.item.infused;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * Carries empty potion contents from the start, for an infusion to fill.
 */
public class InfusedHoeItem extends HoeItem {
    public InfusedHoeItem(ToolMaterial material, Item.Properties properties) {
        super(material, -material.attackDamageBonus(), 0.0F, properties.component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY));
    }
}
