/*
 * Registers two creative tabs, combat and tools, with a litherite sword and a litherite pickaxe as
 * icons, and asks each equipment set to add its items to them. The icons are given as suppliers,
 * so the items are looked up when an icon is needed rather than when this class loads.
 */
package org.peltatix.item;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.peltatix.Peltatix;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Peltatix.MOD_ID, Registries.CREATIVE_MODE_TAB);

    public static final RegistrySupplier<CreativeModeTab> COMBAT = TABS.register("combat", () -> CreativeTabRegistry.create(
            Component.literal("Peltatix Combat"), () -> new ItemStack(ModEquipment.LITHERITE.get(EquipmentSet.Type.SWORD).get())));
    public static final RegistrySupplier<CreativeModeTab> TOOLS = TABS.register("tools", () -> CreativeTabRegistry.create(
            Component.literal("Peltatix Tools"), () -> new ItemStack(ModEquipment.LITHERITE.get(EquipmentSet.Type.PICKAXE).get())));

    /**
     * Sets are filled in this order: the vanilla material sets first, then the seven litherite
     * sets, then the two odysium tiers.
     */
    private static final List<EquipmentSet> SETS = List.of(ModEquipment.WOODEN, ModEquipment.STONE, ModEquipment.COPPER, ModEquipment.IRON,
            ModEquipment.GOLDEN, ModEquipment.DIAMOND, ModEquipment.NETHERITE, ModEquipment.LITHERITE, ModEquipment.BURNING_LITHERITE,
            ModEquipment.FROZEN_LITHERITE, ModEquipment.SMOLDERING_LITHERITE, ModEquipment.FROSTBITTEN_LITHERITE,
            ModEquipment.INFUSED_LITHERITE, ModEquipment.WITHERING_LITHERITE, ModEquipment.ODYSIUM, ModEquipment.ENHANCED_ODYSIUM);

    /**
     * Filling a tab resolves the items, so this runs after they are registered.
     */
    public static void register() {
        TABS.register();
        for (EquipmentSet set : SETS) {
            // Each set is offered to both tabs with the two flags swapped, so each call picks a
            // different part of the set for each tab.
            set.populateCreativeTab(COMBAT, true, false);
            set.populateCreativeTab(TOOLS, false, true);
        }
    }
}
