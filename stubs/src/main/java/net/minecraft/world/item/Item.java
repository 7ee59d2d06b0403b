// Stand-in for Minecraft's Item: an item built from properties that keep what was set on them.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

/**
 * Tool, armor and fire-resistance settings stay plain fields on Properties rather than becoming
 * item components as in Minecraft, so an ItemStack sees only what component() added.
 */
public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) {
        if (properties.id == null) {
            throw new IllegalStateException("Item id not set");
        }
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.getOrThrow(properties.id);
    }

    /**
     * The game's part: delayed components get their values once the registries are loaded.
     */
    public void resolveComponents(HolderLookup.Provider registries) {
        properties.delayedComponents.forEach((type, factory) -> properties.components.put(type, factory.apply(registries)));
    }

    @Override
    public String toString() {
        return properties.id.identifier().toString();
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public final Map<DataComponentType<?>, Object> components = new HashMap<>();
        public final Map<DataComponentType<?>, Function<HolderLookup.Provider, ?>> delayedComponents = new HashMap<>();
        public ToolMaterial toolMaterial;
        public TagKey<Block> mineable;
        public float attackDamage;
        public float attackSpeed;
        public List<Float> spear;
        public ArmorMaterial armorMaterial;
        public ArmorType armorType;
        public boolean fireResistant;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public <T> Properties delayedComponent(DataComponentType<T> type, Function<HolderLookup.Provider, T> factory) {
            delayedComponents.put(type, factory);
            return this;
        }

        /**
         * A tool mines the blocks of its tag; its attack damage adds the material's bonus.
         */
        public Properties tool(ToolMaterial material, TagKey<Block> mineable, float attackDamage, float attackSpeed) {
            this.toolMaterial = material;
            this.mineable = mineable;
            this.attackDamage = attackDamage + material.attackDamageBonus();
            this.attackSpeed = attackSpeed;
            return this;
        }

        /**
         * No mineable tag is set, so a sword is never the correct tool for drops here; Minecraft's
         * swords are, for cobwebs.
         */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, null, attackDamage, attackSpeed);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, BlockTags.MINEABLE_WITH_PICKAXE, attackDamage, attackSpeed);
        }

        public Properties spear(ToolMaterial material, float attackDuration, float damageMultiplier, float delay, float dismountTime, float dismountThreshold, float knockbackTime, float knockbackThreshold, float damageTime, float damageThreshold) {
            this.toolMaterial = material;
            this.spear = new ArrayList<>(List.of(attackDuration, damageMultiplier, delay, dismountTime, dismountThreshold, knockbackTime, knockbackThreshold, damageTime, damageThreshold));
            return this;
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            this.armorMaterial = material;
            this.armorType = type;
            return this;
        }

        /**
         * Keeps only the material and the body slot; Minecraft's horse armor also limits who can
         * wear it to horses.
         */
        public Properties horseArmor(ArmorMaterial material) {
            return humanoidArmor(material, ArmorType.BODY);
        }

        public Properties nautilusArmor(ArmorMaterial material) {
            return humanoidArmor(material, ArmorType.BODY);
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }
    }
}
