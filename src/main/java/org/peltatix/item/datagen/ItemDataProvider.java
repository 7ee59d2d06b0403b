package org.peltatix.item.datagen;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.peltatix.Peltatix;

public class ItemDataProvider {
    public static TagKey<Item> defaultedItemTag(String name) {
        return TagKey.create(Registries.ITEM, Peltatix.id(name));
    }
}
