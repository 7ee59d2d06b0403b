package org.peltatix.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.peltatix.Peltatix;

public class ModTags {
    public static final TagKey<Item> LITHERITE_ARMORS = item("litherite_armors");
    public static final TagKey<Item> LITHERITE_TOOLS = item("litherite_tools");
    public static final TagKey<Item> ODYSIUM_ARMORS = item("odysium_armors");
    public static final TagKey<Item> ODYSIUM_TOOLS = item("odysium_tools");

    private static TagKey<Item> item(String name) {
        return TagKey.create(Registries.ITEM, Peltatix.id(name));
    }
}
