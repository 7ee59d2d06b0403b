/*
 * Holds the item register, the two custom tool materials and the register helper that the other
 * item classes and templates use to add items under this mod's namespace. Entries are only queued
 * until ITEMS.register() runs.
 */
package org.peltatix.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

import org.peltatix.Peltatix;
import org.peltatix.block.ModBlocks;
import org.peltatix.item.datagen.ItemDataProvider;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Peltatix.MOD_ID, Registries.ITEM);

    /**
     * Litherite tools are limited by the diamond tier's incorrect-block tag: 1800 uses, speed 8.5,
     * a 3.0 attack bonus and enchantability 12, repaired from the litherite_tool_materials tag.
     */
    public static final ToolMaterial LITHERITE = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1800, 8.5F, 3.0F, 12, ItemDataProvider.defaultedItemTag("litherite_tool_materials"));
    /**
     * Odysium steps up to the netherite tier's tag, with 2500 uses, speed 10, a 5.0 attack bonus
     * and enchantability 16.
     */
    public static final ToolMaterial ODYSIUM = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 10.0F, 5.0F, 16, ItemDataProvider.defaultedItemTag("odysium_tool_materials"));

    public static final RegistrySupplier<Item> ODYSIUM_UPGRADE_SMITHING_TEMPLATE = register("odysium_upgrade_smithing_template", Item::new);
    public static final RegistrySupplier<BlockItem> LITHERITE_ORE = register("litherite_ore", properties -> new BlockItem(ModBlocks.LITHERITE_ORE.get(), properties));

    /**
     * Items need their id in their properties before they are built.
     */
    public static <T extends Item> RegistrySupplier<T> register(String name, Function<Item.Properties, T> factory) {
        // The id is set on fresh properties inside the supplier, so each factory call gets its own
        // properties object with that item's key.
        return ITEMS.register(name, () -> factory.apply(new Item.Properties().setId(Peltatix.key(Registries.ITEM, name))));
    }
}
