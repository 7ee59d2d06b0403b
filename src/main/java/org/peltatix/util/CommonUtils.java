package org.peltatix.util;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

import org.peltatix.core.component.ModComponents;
import org.peltatix.core.component.MultiMiner;

public class CommonUtils {
    /**
     * A hammer mines what a pickaxe mines, hits harder with the set's weapon level, and breaks
     * its MultiMiner shape around each block.
     */
    @SuppressWarnings("unchecked")
    public static Item.Properties applyHammerProperties(ToolMaterial material, float damage, float speed, int weaponLevel, Item.Properties properties) {
        return properties.pickaxe(material, damage + weaponLevel, speed)
                .delayedComponent((DataComponentType<MultiMiner>) ModComponents.MULTI_MINER.get(), MultiMiner::hammer);
    }
}
