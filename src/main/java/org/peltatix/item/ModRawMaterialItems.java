/*
 * Registers the plain crafting materials of the litherite and odysium families with default
 * properties. They go straight through ModItems.register and not through a data template, so they
 * never enter ItemDataTemplate.CONSUMED and the data generator writes nothing for them.
 */
package org.peltatix.item;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.world.item.Item;

public class ModRawMaterialItems {
    public static final RegistrySupplier<Item> LITHERITE_CRYSTAL = ModItems.register("litherite_crystal", Item::new);
    public static final RegistrySupplier<Item> BURNING_LITHERITE_CRYSTAL = ModItems.register("burning_litherite_crystal", Item::new);
    public static final RegistrySupplier<Item> FROZEN_LITHERITE_CRYSTAL = ModItems.register("frozen_litherite_crystal", Item::new);
    public static final RegistrySupplier<Item> INFUSED_LITHERITE_INGOT = ModItems.register("infused_litherite_ingot", Item::new);
    public static final RegistrySupplier<Item> WITHERING_LITHERITE_CRYSTAL = ModItems.register("withering_litherite_crystal", Item::new);
    public static final RegistrySupplier<Item> ODYSIUM_INGOT = ModItems.register("odysium_ingot", Item::new);
}
