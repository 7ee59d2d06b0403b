/*
 * Checks the items built from equipment sets after the host starts. It covers their classes and
 * components, creative tab order, attack and spear numbers, the armor model hand-off, and
 * EquipmentSet's alteration of properties by type. Items are looked up by path in the peltatix
 * namespace, and a null result means no item was registered under that path.
 */
package org.peltatix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ExampleHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.peltatix.Peltatix;
import org.peltatix.core.component.ModComponents;
import org.peltatix.item.base.ModArmorItem;
import org.peltatix.item.datagen.ItemDataTemplate;
import org.peltatix.item.infused.InfusedArmorItem;
import org.peltatix.item.infused.InfusedAxeItem;

class EquipmentTest {
    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    private static Item item(String name) {
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("peltatix", name));
    }

    @Test
    void setsRegisterTheirItemsWithTheRightKind() {
        Item infusedAxe = item("infused_litherite_axe");
        assertInstanceOf(InfusedAxeItem.class, infusedAxe);
        // Infused items get the potion-contents component in their constructor, so a fresh stack
        // already has it.
        assertNotNull(new ItemStack(infusedAxe).get(DataComponents.POTION_CONTENTS));
        assertInstanceOf(InfusedArmorItem.class, item("infused_litherite_helmet"));
        assertFalse(item("litherite_helmet") instanceof InfusedArmorItem);
        assertInstanceOf(ModArmorItem.class, item("litherite_helmet"));
        // The plain axe carries no such component.
        assertNull(new ItemStack(item("litherite_axe")).get(DataComponents.POTION_CONTENTS));
        // The frozen helmet is checked through its consumed data template, where the freeze-immune
        // tag is recorded.
        assertTrue(ItemDataTemplate.CONSUMED.stream().anyMatch(consumed -> consumed.item().getId().getPath().equals("frozen_litherite_helmet")
                && consumed.template().tags().contains(ItemTags.FREEZE_IMMUNE_WEARABLES)));
        // Vanilla sets add only their hammer
        assertNotNull(item("wooden_hammer"));
        assertNull(item("wooden_sword"));
        // The wooden set's sword slot points at the vanilla item instead.
        assertEquals(Items.WOODEN_SWORD, ModEquipment.WOODEN.get(EquipmentSet.Type.SWORD).get());
        // Shovels and hoes of SPECIAL_EQUIPMENT sets and every hammer carry a delayed MultiMiner
        assertTrue(item("odysium_shovel").properties().delayedComponents.containsKey(ModComponents.MULTI_MINER.get()));
        assertTrue(item("enhanced_odysium_hoe").properties().delayedComponents.containsKey(ModComponents.MULTI_MINER.get()));
        assertTrue(item("stone_hammer").properties().delayedComponents.containsKey(ModComponents.MULTI_MINER.get()));
        // The litherite shovel carries none, unlike the odysium one.
        assertFalse(item("litherite_shovel").properties().delayedComponents.containsKey(ModComponents.MULTI_MINER.get()));
        // Fire resistance comes with the ability
        assertTrue(item("smoldering_litherite_boots").properties().fireResistant);
        assertFalse(item("frozen_litherite_boots").properties().fireResistant);
    }

    @Test
    void tabsListArmorAfterWeaponsAndTheAxeInBoth() {
        List<String> combat = ModCreativeTabs.COMBAT.get().getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList();
        List<String> tools = ModCreativeTabs.TOOLS.get().getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList();
        // The set's first seven combat entries are its weapons and then its armor. The axe also
        // appears in tools, between the pickaxe and the hoe.
        assertEquals(List.of("peltatix:litherite_sword", "peltatix:litherite_axe", "peltatix:litherite_spear", "peltatix:litherite_helmet",
                "peltatix:litherite_chestplate", "peltatix:litherite_leggings", "peltatix:litherite_boots"), combat.subList(0, 7));
        // The tools run is located by the shovel's index, so entries from other sets before it
        // don't matter.
        assertEquals(List.of("peltatix:litherite_shovel", "peltatix:litherite_pickaxe", "peltatix:litherite_axe", "peltatix:litherite_hoe",
                "peltatix:litherite_hammer"), tools.subList(tools.indexOf("peltatix:litherite_shovel"), tools.indexOf("peltatix:litherite_shovel") + 5));
        assertTrue(tools.contains("peltatix:wooden_hammer"));
        assertFalse(combat.contains("peltatix:wooden_hammer"));
    }

    @Test
    void anAbilityReplacesTheSwordNumbers() {
        // 3.0 plus the litherite bonus 3.0, and the burning ability's 1.0 on top
        assertEquals(6.0F, item("litherite_sword").properties().attackDamage);
        assertEquals(7.0F, item("burning_litherite_sword").properties().attackDamage);
        assertEquals(-2.4F, item("burning_litherite_sword").properties().attackSpeed);
        // A hammer adds the set's weapon level: 5.0 + 5 + the odysium bonus 5.0
        assertEquals(15.0F, item("odysium_hammer").properties().attackDamage);
    }

    @Test
    void registerArmorModelHandsOverTheFourHumanoidPieces() {
        List<Holder<Item>> pieces = new ArrayList<>();
        ModEquipment.ODYSIUM.registerArmorModel(pieces::add);
        assertEquals(List.of(item("odysium_helmet"), item("odysium_chestplate"), item("odysium_leggings"), item("odysium_boots")),
                pieces.stream().map(Holder::value).toList());
        // The wooden set hands over no armor model; the call throws NullPointerException instead.
        assertThrows(NullPointerException.class, () -> ModEquipment.WOODEN.registerArmorModel(pieces::add));
    }

    @Test
    void spearDataReachesSpearInOrder() {
        // Both lists are compared whole, so order as well as values must match.
        assertEquals(List.of(1.25F, 1.45F, 0.35F, 2.0F, 8.0F, 5.0F, 4.6F, 7.5F, 4.1F), item("odysium_spear").properties().spear);
        assertEquals(List.of(1.05F, 1.075F, 0.5F, 3.0F, 10.0F, 6.5F, 5.1F, 10.0F, 4.6F), item("frozen_litherite_spear").properties().spear);
    }

    @Test
    void theHammerTakesItsOwnPropertiesAlteration() {
        Map<EquipmentSet.Type, Item> created = new HashMap<>();
        // The first argument is null and the template step passes its input through. The last
        // function returns a register step that builds each item from fresh properties keyed by
        // its name and records it by type.
        new EquipmentSet(Map.of(EquipmentSet.Type.HAMMER, Item.Properties::fireResistant), ItemTags.IRON_TOOL_MATERIALS, "test", 0, false)
                .populateCustomToolsAndWeapons(null, ToolMaterial.IRON, (template, type) -> template, (template, type) -> (name, creator) -> {
                    // creator.apply runs the set's construction, so the HAMMER alteration is
                    // applied to these properties.
                    created.put(type, creator.apply(new Item.Properties().setId(Peltatix.key(Registries.ITEM, name))));
                    return null;
                });
        // fireResistant being set shows that the map's HAMMER entry reached the hammer's
        // properties.
        assertTrue(created.get(EquipmentSet.Type.HAMMER).properties().fireResistant);
    }
}
