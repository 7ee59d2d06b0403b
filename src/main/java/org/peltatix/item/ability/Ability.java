/*
 * Each constant adds its bonus to the base damage of swords, pickaxes and hammers and may make the
 * items fire resistant. The create methods build on one another: the armor step applies only fire
 * resistance, the tool step reuses it, and each weapon kind starts from the tool step. The ODYSIUM
 * constant adds no damage.
 */
package org.peltatix.item.ability;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

import org.peltatix.item.SpearData;
import org.peltatix.util.CommonUtils;

/**
 * What an equipment set adds to its items: more attack damage, and for some fire resistance.
 */
public enum Ability {
    BURNING(1.0F, true),
    FROZEN(1.0F, false),
    SMOLDERING(2.0F, true),
    FROSTBITTEN(2.0F, false),
    INFUSED(1.0F, false),
    WITHERING(1.5F, false),
    ODYSIUM(0.0F, true),
    ENHANCED_ODYSIUM(1.0F, true);

    private final float attackDamageBonus;
    private final boolean fireResistant;

    Ability(float attackDamageBonus, boolean fireResistant) {
        this.attackDamageBonus = attackDamageBonus;
        this.fireResistant = fireResistant;
    }

    public Item.Properties createArmorComponent(Item.Properties properties) {
        return this.fireResistant ? properties.fireResistant() : properties;
    }

    public Item.Properties createToolComponent(Item.Properties properties) {
        return this.createArmorComponent(properties);
    }

    public Item.Properties createSwordComponent(ToolMaterial material, Item.Properties properties) {
        // Swords get 3.0 plus the bonus with attack speed -2.4; SMOLDERING, for example, passes
        // 5.0 to sword().
        return this.createToolComponent(properties).sword(material, 3.0F + this.attackDamageBonus, -2.4F);
    }

    public Item.Properties createPickaxeComponent(ToolMaterial material, Item.Properties properties) {
        // Pickaxes start from 1.0 with speed -2.8, so FROZEN passes 2.0.
        return this.createToolComponent(properties).pickaxe(material, 1.0F + this.attackDamageBonus, -2.8F);
    }

    public Item.Properties createSpearComponent(Item.Properties properties, ToolMaterial material, SpearData spearData) {
        // The spear data applies its own stats on top of the tool step; no damage bonus is added
        // here.
        return spearData.consume(this.createToolComponent(properties), material);
    }

    public Item.Properties createHammerComponent(ToolMaterial material, float damage, float speed, int weaponLevel, Item.Properties properties) {
        // The hammer's base damage comes from the caller; 5.0 with WITHERING becomes 6.5 before
        // the hammer properties are applied.
        return CommonUtils.applyHammerProperties(material, damage + this.attackDamageBonus, speed, weaponLevel, this.createToolComponent(properties));
    }
}
