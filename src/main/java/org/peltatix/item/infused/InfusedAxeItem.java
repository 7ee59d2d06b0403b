package org.peltatix.item.infused;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * Carries empty potion contents from the start, for an infusion to fill.
 */
public class InfusedAxeItem extends AxeItem {
    public InfusedAxeItem(ToolMaterial material, Item.Properties properties) {
        super(material, 5.0F, -3.0F, properties.component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY));
    }
}
