package org.peltatix.item.infused;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * Carries empty potion contents from the start, for an infusion to fill.
 */
public class InfusedShovelItem extends ShovelItem {
    public InfusedShovelItem(ToolMaterial material, Item.Properties properties) {
        super(material, 1.5F, -3.0F, properties.component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY));
    }
}
