/*
 * Builds and holds one material tier of gear (humanoid armor, horse and nautilus armor, tools,
 * weapons and a hammer), keyed by an equipment Type. Each populate call does the same steps: it
 * picks item data templates, may swap their recipe and model, and adds tags. It then hands a name
 * and an item factory to a creator callback, and put stores the registry supplier that the
 * callback returns. The factory starts from an optional Ability's components or from default
 * properties, then applies a per-type alteration, and the infused flag picks the Infused item
 * classes. The stored items are read back by get, populateCreativeTab, registerArmorModel and by
 * other sets that upgrade from this one.
 */
package org.peltatix.item;

import com.mojang.datafixers.util.Either;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.Optionull;
import net.minecraft.core.Holder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;

import org.jspecify.annotations.Nullable;
import org.peltatix.item.ability.Ability;
import org.peltatix.item.base.ModArmorItem;
import org.peltatix.item.datagen.ItemDataTemplate;
import org.peltatix.item.datagen.ItemDataTemplates;
import org.peltatix.item.infused.InfusedArmorItem;
import org.peltatix.item.infused.InfusedAxeItem;
import org.peltatix.item.infused.InfusedHammerItem;
import org.peltatix.item.infused.InfusedHoeItem;
import org.peltatix.item.infused.InfusedPickaxeItem;
import org.peltatix.item.infused.InfusedShovelItem;
import org.peltatix.item.infused.InfusedSpearItem;
import org.peltatix.item.infused.InfusedSwordItem;
import org.peltatix.util.CommonUtils;

/**
 * items maps each Type to its supplier. tabFlags lists types in the order put added them, and it
 * is the only list populateCreativeTab walks. propertiesAlterations holds optional per-type
 * Properties tweaks, and baseMaterial is an item supplier or an item tag used as the standard
 * recipe ingredient. prefix starts every item name, weaponLevel goes to the hammer, and infused
 * switches item classes and models. items and tabFlags are mutable and are filled as the populate
 * methods run.
 */
public record EquipmentSet(Map<Type, Supplier<? extends Item>> items, List<Type> tabFlags, Map<Type, UnaryOperator<Item.Properties>> propertiesAlterations, Either<Supplier<? extends Item>, TagKey<Item>> baseMaterial, String prefix, int weaponLevel, boolean infused) {
	/**
	 * Starts a set with empty items and tabFlags for the populate methods to fill; the base
	 * material item goes on the left side of the Either.
	 */
	public EquipmentSet(Map<Type, UnaryOperator<Item.Properties>> propertiesAlterations, Supplier<? extends Item> baseMaterial, String prefix, int weaponLevel, boolean infused) {
		this(new HashMap<>(), new ArrayList<>(), propertiesAlterations, Either.left(baseMaterial), prefix, weaponLevel, infused);
	}

	/**
	 * Same as the supplier form, but the base material is a tag, stored on the right side.
	 */
	public EquipmentSet(Map<Type, UnaryOperator<Item.Properties>> propertiesAlterations, TagKey<Item> baseMaterial, String prefix, int weaponLevel, boolean infused) {
		this(new HashMap<>(), new ArrayList<>(), propertiesAlterations, Either.right(baseMaterial), prefix, weaponLevel, infused);
	}

	/**
	 * Wraps an existing item map. tabFlags starts empty and infused is false, so
	 * populateCreativeTab adds none of these items unless a populate method later adds types. get,
	 * registerArmorModel and upgrade recipes can still read the given map.
	 */
	public static EquipmentSet createVanilla(Map<Type, Supplier<? extends Item>> items, Map<Type, UnaryOperator<Item.Properties>> propertiesAlterations, Supplier<? extends Item> baseMaterial, String prefix, int weaponLevel) {
		return new EquipmentSet(items, new ArrayList<>(), propertiesAlterations, Either.left(baseMaterial), prefix, weaponLevel, false);
	}

	public static EquipmentSet createVanilla(Map<Type, Supplier<? extends Item>> items, Map<Type, UnaryOperator<Item.Properties>> propertiesAlterations, TagKey<Item> baseMaterial, String prefix, int weaponLevel) {
		return new EquipmentSet(items, new ArrayList<>(), propertiesAlterations, Either.right(baseMaterial), prefix, weaponLevel, false);
	}

	/**
	 * Returns null when the type was never populated or given. The upgrade variants call this on
	 * the source set while building recipes, so the source must already hold each upgraded type.
	 */
	public Supplier<? extends Item> get(Type type){
		return items.get(type);
	}

	/**
	 * Sort key is the ordinal for non-armor types and 13 plus the ordinal for armor. For example,
	 * HAMMER keeps 12 while HELMET becomes 13, so enum order is kept inside each group. 13 equals
	 * the number of Type constants, so adding constants needs this offset raised to keep non-armor
	 * first.
	 */
	public void populateCreativeTab(RegistrySupplier<CreativeModeTab> tab, boolean combat, boolean tool) {
		// Armor pieces are sorted after weapons and tools
		tabFlags.stream().sorted(Comparator.comparing(type -> type.armor ? 13 + type.ordinal() : type.ordinal(), Comparator.naturalOrder()))
				.forEach(type -> {
					// Types listed in tabFlags but missing from items are skipped. A type added
					// twice by repeated populate calls is listed twice and appended twice.
					if(items.containsKey(type)) {
						// Combat takes armor and weapon types and tool takes tool types. AXE is
						// both weapon and tool, so with both flags set it still passes this single
						// check once. The supplier is resolved at this point.
						if(combat && type.armor || combat && type.weapon || tool && type.tool) {
							CreativeTabRegistry.append(tab, items.get(type).get());
						}
					}
				});
	}

	/**
	 * The map entry replaces any earlier one for the type, while the list only appends. Tab order
	 * therefore follows insertion until populateCreativeTab sorts it.
	 */
	private void put(Type type, RegistrySupplier<? extends Item> item) {
		this.items.put(type, item);
		this.tabFlags.add(type);
	}

	/**
	 * Needs all four humanoid pieces present. A missing one makes items.get return null, and the
	 * chained get then throws a NullPointerException.
	 */
	public void registerArmorModel(Consumer<Holder<Item>> registerer) {
		registerer.accept(this.items.get(Type.HELMET).get().builtInRegistryHolder());
		registerer.accept(this.items.get(Type.CHESTPLATE).get().builtInRegistryHolder());
		registerer.accept(this.items.get(Type.LEGGINGS).get().builtInRegistryHolder());
		registerer.accept(this.items.get(Type.BOOTS).get().builtInRegistryHolder());
	}

	/**
	 * With a non-null ability, abilityPresent builds the base properties; otherwise the supplier
	 * does. The type's alteration is applied on top, or identity when none is registered, so
	 * alterations see the result of either path.
	 */
	public Item.Properties applyPropertiesForItem(Type type, @Nullable Ability ability, Function<Ability, Item.Properties> abilityPresent, Supplier<Item.Properties> otherwise){
		return this.propertiesAlterations().getOrDefault(type, UnaryOperator.identity()).apply(Optionull.mapOrElse(ability, abilityPresent, otherwise));
	}

	/**
	 * The name is the prefix, an underscore and the type suffix; for example, prefix iron and
	 * HORSE_ARMOR give iron_horse_armor. The factory runs only when the creator calls it with
	 * properties, and put stores the returned supplier. The ability path wraps the properties with
	 * createArmorComponent, and the default path leaves them unchanged. The type's armor function
	 * goes to the constructor separately.
	 */
	private void populateArmorItem(Type type, @Nullable Ability ability, ArmorMaterial armorMaterial, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>> creationFunction) {
		put(type, creationFunction.apply(this.prefix+"_"+type.suffix(), properties -> createArmorItem(armorMaterial, type.armorPropertiesFunction(), this.applyPropertiesForItem(type, ability,
			present -> present.createArmorComponent(properties), () -> properties))));
	}

	/**
	 * Only the infused flag picks the class; both classes receive the same material, armor
	 * function and properties.
	 */
	private ModArmorItem createArmorItem(ArmorMaterial armorMaterial, BiFunction<Item.Properties, ArmorMaterial, Item.Properties> toMakeArmor, Item.Properties properties) {
		return !this.infused ? new ModArmorItem(armorMaterial, toMakeArmor, properties) : new InfusedArmorItem(armorMaterial, toMakeArmor, properties);
	}

	/**
	 * Without an ability, Properties.sword builds the properties from the material and the two
	 * fixed values shown. With an ability, its sword component builds them from the material, and
	 * those values are not passed.
	 */
	private void populateSwordItem(@Nullable Ability ability, ToolMaterial toolMaterial, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>> creationFunction) {
		put(Type.SWORD, creationFunction.apply(this.prefix+"_sword", properties -> createSwordItem(this.applyPropertiesForItem(Type.SWORD, ability,
			present -> present.createSwordComponent(toolMaterial, properties), () -> properties.sword(toolMaterial, 3.0F, -2.4F)))));
	}

	/**
	 * The non-infused sword is a plain Item, so its sword behaviour comes only from the properties
	 * built in populateSwordItem.
	 */
	private Item createSwordItem(Item.Properties properties) {
		return !this.infused ? new Item(properties) : new InfusedSwordItem(properties);
	}

	/**
	 * SpearData.consume builds the default spear properties. The ability path also receives the
	 * SpearData and the material to build its own component.
	 */
	private void populateSpearItem(@Nullable Ability ability, ToolMaterial toolMaterial, SpearData spearData, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>> creationFunction) {
		put(Type.SPEAR, creationFunction.apply(this.prefix+"_spear", properties -> createSpearItem(this.applyPropertiesForItem(Type.SPEAR, ability,
			present -> present.createSpearComponent(properties, toolMaterial, spearData), () -> spearData.consume(properties, toolMaterial)))));
	}

	private Item createSpearItem(Item.Properties properties) {
		return !this.infused ? new Item(properties) : new InfusedSpearItem(properties);
	}

	/**
	 * Axe, shovel and hoe share this shape. The default path leaves properties as given because
	 * the tool constructors receive the material and numbers. The ability path only adds
	 * createToolComponent.
	 */
	private void populateAxeItem(@Nullable Ability ability, ToolMaterial toolMaterial, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>> creationFunction) {
		put(Type.AXE, creationFunction.apply(this.prefix+"_axe", properties -> createAxeItem(toolMaterial, this.applyPropertiesForItem(Type.AXE, ability,
			present -> present.createToolComponent(properties), () -> properties))));
	}

	/**
	 * Only the non-infused AxeItem receives the two fixed numbers; InfusedAxeItem gets just the
	 * material and properties.
	 */
	private Item createAxeItem(ToolMaterial toolMaterial, Item.Properties properties) {
		return !this.infused ? new AxeItem(toolMaterial,5.0F, -3.0F, properties) : new InfusedAxeItem(toolMaterial, properties);
	}

	/**
	 * As with swords, the default path builds properties with Properties.pickaxe and two fixed
	 * values, while the ability path uses its pickaxe component.
	 */
	private void populatePickaxeItem(@Nullable Ability ability, ToolMaterial toolMaterial, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>> creationFunction) {
		put(Type.PICKAXE, creationFunction.apply(this.prefix+"_pickaxe", properties -> createPickaxeItem(this.applyPropertiesForItem(Type.PICKAXE, ability,
			present -> present.createPickaxeComponent(toolMaterial, properties), () -> properties.pickaxe(toolMaterial, 1.0F, -2.8F)))));
	}

	private Item createPickaxeItem(Item.Properties properties) {
		return !this.infused ? new Item(properties) : new InfusedPickaxeItem(properties);
	}

	/**
	 * Follows the axe pattern; the fixed numbers are given only to ShovelItem in createShovelItem.
	 */
	private void populateShovelItem(@Nullable Ability ability, ToolMaterial toolMaterial, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>> creationFunction) {
		put(Type.SHOVEL, creationFunction.apply(this.prefix+"_shovel", properties -> createShovelItem(toolMaterial, this.applyPropertiesForItem(Type.SHOVEL, ability,
			present -> present.createToolComponent(properties), () -> properties))));
	}

	private Item createShovelItem(ToolMaterial toolMaterial, Item.Properties properties) {
		return !this.infused ? new ShovelItem(toolMaterial,1.5F, -3.0F, properties) : new InfusedShovelItem(toolMaterial, properties);
	}

	private void populateHoeItem(@Nullable Ability ability, ToolMaterial toolMaterial, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>> creationFunction) {
		put(Type.HOE, creationFunction.apply(this.prefix+"_hoe", properties -> createHoeItem(toolMaterial, this.applyPropertiesForItem(Type.HOE, ability,
			present -> present.createToolComponent(properties), () -> properties))));
	}

	/**
	 * The non-infused hoe passes the negated material attack damage bonus as its damage value, so
	 * a bonus of 3.0 becomes -3.0. The infused hoe gets only the material and properties.
	 */
	private Item createHoeItem(ToolMaterial toolMaterial, Item.Properties properties) {
		return !this.infused ? new HoeItem(toolMaterial, -toolMaterial.attackDamageBonus(), 0.0F, properties) : new InfusedHoeItem(toolMaterial, properties);
	}

	/**
	 * Both paths receive the material, the value 5, -3.0 and this set's weaponLevel. CommonUtils
	 * builds the properties when no ability is given.
	 */
	private void populateHammerItem(@Nullable Ability ability, ToolMaterial toolMaterial, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>> creationFunction) {
		put(Type.HAMMER,
			creationFunction.apply(this.prefix + "_hammer", properties -> createHammerItem(this.applyPropertiesForItem(Type.HAMMER, ability,
				present -> present.createHammerComponent(toolMaterial, 5, - 3.0F, weaponLevel, properties), () -> CommonUtils.applyHammerProperties(toolMaterial, 5.0F, - 3.0F, weaponLevel, properties)))));
	}

	private Item createHammerItem(Item.Properties properties) {
		return !this.infused ? new Item(properties) : new InfusedHammerItem(properties);
	}

	/**
	 * Every template's recipe is overridden with NONE, and the two-argument consumeSpecial is the
	 * creator, so no ingredient is supplied.
	 */
	@SafeVarargs
	public final EquipmentSet populateArmorWithoutRecipe(@Nullable Ability ability, ArmorMaterial armorMaterial, TagKey<Item>... tags) {
		return this.populateArmor(ability, armorMaterial, template -> template.copyWithRecipeOverride(ItemDataTemplate.NONE), (template, type) -> template::consumeSpecial, tags);
	}

	/**
	 * Keeps each template's own recipe and passes this set's base material, item or tag, as the
	 * ingredient.
	 */
	@SafeVarargs
	public final EquipmentSet populateArmorWithStandardRecipe(@Nullable Ability ability, ArmorMaterial armorMaterial, TagKey<Item>... tags) {
		return this.populateArmor(ability, armorMaterial, UnaryOperator.identity(), (template, type) -> (name, creator) -> template.consumeSpecial(name, creator, this.baseMaterial), tags);
	}

	/**
	 * Uses the improved thermal recipe in the combat category. Each piece is made from the same
	 * type in toUpgradeFrom, so this set's helmet comes from that set's helmet. The lookup runs
	 * during populate, so toUpgradeFrom must already hold all four pieces.
	 */
	@SafeVarargs
	public final EquipmentSet populateArmorWithThermalUpgradeRecipe(@Nullable Ability ability, ArmorMaterial armorMaterial, EquipmentSet toUpgradeFrom, TagKey<Item>... tags) {
		return this.populateArmor(ability, armorMaterial, template -> template.copyWithRecipeOverride(ItemDataTemplate.IMPROVED_THERMAL_RECIPE.apply(RecipeCategory.COMBAT)), (template, type) -> (name, creator) -> template.consumeSpecial(name, creator, Either.left(toUpgradeFrom.get(type))), tags);
	}

	/**
	 * The smithing recipe gets three inputs: the smithing template, the matching piece from
	 * toUpgradeFrom and this set's base material. The recipe flag is false for armor, while the
	 * tool variants pass type.tool.
	 */
	@SafeVarargs
	public final EquipmentSet populateArmorWithSmithingUpgradeRecipe(@Nullable Ability ability, ArmorMaterial armorMaterial, Supplier<? extends Item> smithingTemplate, EquipmentSet toUpgradeFrom, TagKey<Item>... tags) {
		return this.populateArmor(ability, armorMaterial, template -> template.copyWithRecipeOverride(ItemDataTemplate.UPGRADE_RECIPE.apply(false)), (template, type) -> (name, creator) -> template.consumeSpecialWithIngredients(name, creator, Either.left(smithingTemplate), Either.left(toUpgradeFrom.get(type)), this.baseMaterial), tags);
	}

	/**
	 * Every variant above delegates here. templateModifier changes each template's recipe, and
	 * creatorFunc turns the finished template and its Type into the name-and-factory callback. The
	 * steps run in this order: modifier, infused model override, then the shared tags. Returns
	 * this so populate calls can be chained.
	 */
	@SafeVarargs
	public final EquipmentSet populateArmor(@Nullable Ability ability, ArmorMaterial armorMaterial, UnaryOperator<ItemDataTemplate> templateModifier, BiFunction<ItemDataTemplate, Type, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>>> creatorFunc, TagKey<Item>... tags) {
		ItemDataTemplate helmet = templateModifier.apply(ItemDataTemplates.HELMET), chestplate = templateModifier.apply(ItemDataTemplates.CHESTPLATE), leggings = templateModifier.apply(ItemDataTemplates.LEGGINGS), boots = templateModifier.apply(ItemDataTemplates.BOOTS);
		if(this.infused) {
			helmet = helmet.copyWithModelOverride(ItemDataTemplate.INFUSED_BASIC_ITEM_NO_OVERLAY);
			chestplate = chestplate.copyWithModelOverride(ItemDataTemplate.INFUSED_BASIC_ITEM_NO_OVERLAY);
			leggings = leggings.copyWithModelOverride(ItemDataTemplate.INFUSED_BASIC_ITEM_NO_OVERLAY);
			boots = boots.copyWithModelOverride(ItemDataTemplate.INFUSED_BASIC_ITEM_NO_OVERLAY);
		}
		// Pieces are created and stored in helmet, chestplate, leggings and boots order, each
		// template receiving the same tag list.
		this.populateArmorItem(Type.HELMET, ability, armorMaterial, creatorFunc.apply(helmet.addTags(tags), Type.HELMET));
		this.populateArmorItem(Type.CHESTPLATE, ability, armorMaterial, creatorFunc.apply(chestplate.addTags(tags), Type.CHESTPLATE));
		this.populateArmorItem(Type.LEGGINGS, ability, armorMaterial, creatorFunc.apply(leggings.addTags(tags), Type.LEGGINGS));
		this.populateArmorItem(Type.BOOTS, ability, armorMaterial, creatorFunc.apply(boots.addTags(tags), Type.BOOTS));

		return this;
	}

	/**
	 * Keeps the templates' own recipes. Unlike the standard armor variant, no base material is
	 * passed, because the creator is the two-argument consumeSpecial.
	 */
	@SafeVarargs
	public final EquipmentSet populateHorseAndNautilusArmor(@Nullable Ability ability, ArmorMaterial armorMaterial, TagKey<Item>... tags) {
		return this.populateHorseAndNautilusArmor(ability, armorMaterial, UnaryOperator.identity(), (template, type) -> template::consumeSpecial, tags);
	}

	/**
	 * Uses the same three smithing inputs and the false flag as humanoid armor, so toUpgradeFrom
	 * must hold HORSE_ARMOR and NAUTILUS_ARMOR.
	 */
	@SafeVarargs
	public final EquipmentSet populateHorseAndNautilusArmorWithSmithingUpgradeRecipe(@Nullable Ability ability, ArmorMaterial armorMaterial, Supplier<? extends Item> smithingTemplate, EquipmentSet toUpgradeFrom, TagKey<Item>... tags) {
		return this.populateHorseAndNautilusArmor(ability, armorMaterial, template -> template.copyWithRecipeOverride(ItemDataTemplate.UPGRADE_RECIPE.apply(false)), (template, type) -> (name, creator) -> template.consumeSpecialWithIngredients(name, creator, Either.left(smithingTemplate), Either.left(toUpgradeFrom.get(type)), this.baseMaterial), tags);
	}

	/**
	 * Same steps as populateArmor, with two templates. armorPropertiesFunction maps these types to
	 * the horse and nautilus Properties methods instead of humanoidArmor.
	 */
	@SafeVarargs
	public final EquipmentSet populateHorseAndNautilusArmor(@Nullable Ability ability, ArmorMaterial armorMaterial, UnaryOperator<ItemDataTemplate> templateModifier, BiFunction<ItemDataTemplate, Type, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>>> creatorFunc, TagKey<Item>... tags) {
		ItemDataTemplate horseArmor = templateModifier.apply(ItemDataTemplates.HORSE_ARMOR), nautilusArmor = templateModifier.apply(ItemDataTemplates.NAUTILUS_ARMOR);
		if(this.infused) {
			horseArmor = horseArmor.copyWithModelOverride(ItemDataTemplate.INFUSED_BASIC_ITEM_NO_OVERLAY);
			nautilusArmor = nautilusArmor.copyWithModelOverride(ItemDataTemplate.INFUSED_BASIC_ITEM_NO_OVERLAY);
		}
		this.populateArmorItem(Type.HORSE_ARMOR, ability, armorMaterial, creatorFunc.apply(horseArmor.addTags(tags), Type.HORSE_ARMOR));
		this.populateArmorItem(Type.NAUTILUS_ARMOR, ability, armorMaterial, creatorFunc.apply(nautilusArmor.addTags(tags), Type.NAUTILUS_ARMOR));

		return this;
	}

	/**
	 * Tool modifiers also receive the Type, so recipe choices can depend on its flags; here every
	 * recipe becomes NONE.
	 */
	@SafeVarargs
	public final EquipmentSet populateToolsAndWeaponsWithoutRecipe(@Nullable Ability ability, ToolMaterial toolMaterial, SpearData spearData, TagKey<Item>... tags) {
		return this.populateToolsAndWeapons(ability, toolMaterial, spearData, (template, type) -> template.copyWithRecipeOverride(ItemDataTemplate.NONE), (template, type) -> template::consumeSpecial, tags);
	}

	@SafeVarargs
	public final EquipmentSet populateToolsAndWeaponsWithStandardRecipe(@Nullable Ability ability, ToolMaterial toolMaterial, SpearData spearData, TagKey<Item>... tags) {
		return this.populateToolsAndWeapons(ability, toolMaterial, spearData, (template, type) -> template, (template, type) -> (name, creator) -> template.consumeSpecial(name, creator, this.baseMaterial), tags);
	}

	/**
	 * Non-tool types go to COMBAT and tool types to TOOLS; for example, SPEAR gives COMBAT, while
	 * AXE, being flagged as a tool, gives TOOLS. toUpgradeFrom must hold all six types.
	 */
	@SafeVarargs
	public final EquipmentSet populateToolsAndWeaponsWithThermalUpgradeRecipe(@Nullable Ability ability, ToolMaterial toolMaterial, SpearData spearData, EquipmentSet toUpgradeFrom, TagKey<Item>... tags) {
		return this.populateToolsAndWeapons(ability, toolMaterial, spearData, (template, type) -> template.copyWithRecipeOverride(ItemDataTemplate.IMPROVED_THERMAL_RECIPE.apply(!type.tool ? RecipeCategory.COMBAT : RecipeCategory.TOOLS)), (template, type) -> (name, creator) -> template.consumeSpecial(name, creator, Either.left(toUpgradeFrom.get(type))), tags);
	}

	/**
	 * The recipe flag is the type's tool flag, so it is true for axe, pickaxe, shovel and hoe and
	 * false for sword and spear.
	 */
	@SafeVarargs
	public final EquipmentSet populateToolsAndWeaponsWithSmithingUpgradeRecipe(@Nullable Ability ability, ToolMaterial toolMaterial, SpearData spearData, Supplier<? extends Item> smithingTemplate, EquipmentSet toUpgradeFrom, TagKey<Item>... tags) {
		return this.populateToolsAndWeapons(ability, toolMaterial, spearData, (template, type) -> template.copyWithRecipeOverride(ItemDataTemplate.UPGRADE_RECIPE.apply(type.tool)), (template, type) -> (name, creator) -> template.consumeSpecialWithIngredients(name, creator, Either.left(smithingTemplate), Either.left(toUpgradeFrom.get(type)), this.baseMaterial), tags);
	}

	/**
	 * Builds the six standard tools and weapons in sword, spear, axe, pickaxe, shovel and hoe
	 * order, using the same steps as the armor builder. The hammer is built separately.
	 */
	@SafeVarargs
	public final EquipmentSet populateToolsAndWeapons(@Nullable Ability ability, ToolMaterial toolMaterial, SpearData spearData, BiFunction<ItemDataTemplate, Type, ItemDataTemplate> templateModifier, BiFunction<ItemDataTemplate, Type, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>>> creatorFunc, TagKey<Item>... tags) {
		ItemDataTemplate sword = templateModifier.apply(ItemDataTemplates.SWORD, Type.SWORD), spear = templateModifier.apply(ItemDataTemplates.SPEAR, Type.SPEAR), axe = templateModifier.apply(ItemDataTemplates.AXE, Type.AXE), pickaxe = templateModifier.apply(ItemDataTemplates.PICKAXE, Type.PICKAXE),
			shovel = templateModifier.apply(ItemDataTemplates.SHOVEL, Type.SHOVEL), hoe = templateModifier.apply(ItemDataTemplates.HOE, Type.HOE);
		// Infused spears get their own spear model, and the other five share the handheld model.
		if(this.infused) {
			sword = sword.copyWithModelOverride(ItemDataTemplate.INFUSED_HANDHELD_ITEM);
			spear = spear.copyWithModelOverride(ItemDataTemplate.INFUSED_SPEAR_ITEM);
			axe = axe.copyWithModelOverride(ItemDataTemplate.INFUSED_HANDHELD_ITEM);
			pickaxe = pickaxe.copyWithModelOverride(ItemDataTemplate.INFUSED_HANDHELD_ITEM);
			shovel = shovel.copyWithModelOverride(ItemDataTemplate.INFUSED_HANDHELD_ITEM);
			hoe = hoe.copyWithModelOverride(ItemDataTemplate.INFUSED_HANDHELD_ITEM);
		}
		this.populateSwordItem(ability, toolMaterial, creatorFunc.apply(sword.addTags(tags),  Type.SWORD));
		this.populateSpearItem(ability, toolMaterial, spearData, creatorFunc.apply(spear.addTags(tags),  Type.SPEAR));
		this.populateAxeItem(ability, toolMaterial, creatorFunc.apply(axe.addTags(tags), Type.AXE));
		this.populatePickaxeItem(ability, toolMaterial, creatorFunc.apply(pickaxe.addTags(tags), Type.PICKAXE));
		this.populateShovelItem(ability, toolMaterial, creatorFunc.apply(shovel.addTags(tags), Type.SHOVEL));
		this.populateHoeItem(ability, toolMaterial, creatorFunc.apply(hoe.addTags(tags), Type.HOE));

		return this;
	}

	/**
	 * Needs no SpearData, because only the hammer is built.
	 */
	@SafeVarargs
	public final EquipmentSet populateCustomToolsAndWeaponsWithoutRecipe(@Nullable Ability ability, ToolMaterial toolMaterial, TagKey<Item>... tags) {
		return this.populateCustomToolsAndWeapons(ability, toolMaterial, (template, type) -> template.copyWithRecipeOverride(ItemDataTemplate.NONE), (template, type) -> template::consumeSpecial, tags);
	}

	@SafeVarargs
	public final EquipmentSet populateCustomToolsAndWeaponsWithStandardRecipe(@Nullable Ability ability, ToolMaterial toolMaterial, TagKey<Item>... tags) {
		return this.populateCustomToolsAndWeapons(ability, toolMaterial, (template, type) -> template, (template, type) -> (name, creator) -> template.consumeSpecial(name, creator, this.baseMaterial), tags);
	}

	/**
	 * HAMMER is flagged as a tool, so the thermal recipe here always uses TOOLS, and toUpgradeFrom
	 * must hold a hammer.
	 */
	@SafeVarargs
	public final EquipmentSet populateCustomToolsAndWeaponsWithThermalUpgradeRecipe(@Nullable Ability ability, ToolMaterial toolMaterial, EquipmentSet toUpgradeFrom, TagKey<Item>... tags) {
		return this.populateCustomToolsAndWeapons(ability, toolMaterial, (template, type) -> template.copyWithRecipeOverride(ItemDataTemplate.IMPROVED_THERMAL_RECIPE.apply(!type.tool ? RecipeCategory.COMBAT : RecipeCategory.TOOLS)), (template, type) -> (name, creator) -> template.consumeSpecial(name, creator, Either.left(toUpgradeFrom.get(type))), tags);
	}

	/**
	 * type.tool is true for HAMMER, so the upgrade recipe flag is always true in this variant.
	 */
	@SafeVarargs
	public final EquipmentSet populateCustomToolsAndWeaponsWithSmithingUpgradeRecipe(@Nullable Ability ability, ToolMaterial toolMaterial, Supplier<? extends Item> smithingTemplate, EquipmentSet toUpgradeFrom, TagKey<Item>... tags) {
		return this.populateCustomToolsAndWeapons(ability, toolMaterial, (template, type) -> template.copyWithRecipeOverride(ItemDataTemplate.UPGRADE_RECIPE.apply(type.tool)), (template, type) -> (name, creator) -> template.consumeSpecialWithIngredients(name, creator, Either.left(smithingTemplate), Either.left(toUpgradeFrom.get(type)), this.baseMaterial), tags);
	}

	/**
	 * Builds only the hammer, using the infused handheld model when infused. It can be chained
	 * after the standard tools.
	 */
	@SafeVarargs
	public final EquipmentSet populateCustomToolsAndWeapons(@Nullable Ability ability, ToolMaterial toolMaterial, BiFunction<ItemDataTemplate, Type, ItemDataTemplate> templateModifier, BiFunction<ItemDataTemplate, Type, BiFunction<String, Function<Item.Properties, Item>, RegistrySupplier<? extends Item>>> creatorFunc, TagKey<Item>... tags) {
		ItemDataTemplate hammer = templateModifier.apply(ItemDataTemplates.HAMMER, Type.HAMMER);
		if(this.infused) {
			hammer = hammer.copyWithModelOverride(ItemDataTemplate.INFUSED_HANDHELD_ITEM);
		}
		this.populateHammerItem(ability, toolMaterial, creatorFunc.apply(hammer.addTags(tags),  Type.HAMMER));

		return this;
	}

	/**
	 * Declaration order sets tab order inside the armor and non-armor groups, so reordering
	 * constants changes the creative tab layout.
	 */
	public enum Type {
		/**
		 * Flags are armor, weapon and tool in that order. Each constant sets exactly one of them
		 * except AXE, which is both weapon and tool.
		 */
		HELMET(true, false, false),
		CHESTPLATE(true, false, false),
		LEGGINGS(true, false, false),
		BOOTS(true, false, false),
		HORSE_ARMOR(true, false, false),
		NAUTILUS_ARMOR(true, false, false),
		SWORD(false, true, false),
		SHOVEL(false, false, true),
		PICKAXE(false, false, true),
		AXE(false, true, true),
		SPEAR(false, true, false),
		HOE(false, false, true),
		HAMMER(false, false, true);

		public final boolean armor;

		public final boolean weapon;

		public final boolean tool;

		Type(boolean armor, boolean weapon, boolean tool) {
			this.armor = armor;
			this.weapon = weapon;
			this.tool = tool;
		}

		/**
		 * Only armor item names are built from this suffix; the tool and weapon populate methods
		 * write the same words inline.
		 */
		public String suffix() {
			return switch (this) {
				case HELMET -> "helmet";
				case CHESTPLATE -> "chestplate";
				case LEGGINGS -> "leggings";
				case BOOTS -> "boots";
				case HORSE_ARMOR -> "horse_armor";
				case NAUTILUS_ARMOR -> "nautilus_armor";
				case SWORD -> "sword";
				case SHOVEL -> "shovel";
				case PICKAXE -> "pickaxe";
				case AXE -> "axe";
				case SPEAR -> "spear";
				case HOE -> "hoe";
				case HAMMER -> "hammer";
			};
		}

		/**
		 * The four humanoid pieces map to humanoidArmor with their ArmorType, and horse and
		 * nautilus armor map to their own Properties methods. Every non-armor type gets a function
		 * that returns the properties unchanged.
		 */
		public BiFunction<Item.Properties, ArmorMaterial, Item.Properties> armorPropertiesFunction() {
			return switch (this) {
				case HELMET -> (properties, armorMaterial) -> properties.humanoidArmor(armorMaterial, ArmorType.HELMET);
				case CHESTPLATE -> (properties, armorMaterial) -> properties.humanoidArmor(armorMaterial, ArmorType.CHESTPLATE);
				case LEGGINGS -> (properties, armorMaterial) -> properties.humanoidArmor(armorMaterial, ArmorType.LEGGINGS);
				case BOOTS -> (properties, armorMaterial) -> properties.humanoidArmor(armorMaterial, ArmorType.BOOTS);
				case HORSE_ARMOR -> Item.Properties::horseArmor;
				case NAUTILUS_ARMOR -> Item.Properties::nautilusArmor;
				default -> (properties, material) -> properties;
			};
		}
	}
}
