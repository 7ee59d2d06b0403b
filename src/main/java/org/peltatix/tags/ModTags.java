/*
 * Item tag keys for litherite and odysium armors and tools, each built by
 * ItemDataProvider.defaultedItemTag from its path.
 */
package org.peltatix.tags;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.peltatix.item.datagen.ItemDataProvider;

public class ModTags {
    public static final TagKey<Item> LITHERITE_ARMORS = ItemDataProvider.defaultedItemTag("litherite_armors");
    /**
     * Generated data lists litherite_sword among this tag's values.
     */
    public static final TagKey<Item> LITHERITE_TOOLS = ItemDataProvider.defaultedItemTag("litherite_tools");
    public static final TagKey<Item> ODYSIUM_ARMORS = ItemDataProvider.defaultedItemTag("odysium_armors");
    public static final TagKey<Item> ODYSIUM_TOOLS = ItemDataProvider.defaultedItemTag("odysium_tools");
}
