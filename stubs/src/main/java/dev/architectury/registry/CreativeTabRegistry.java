// Stand-in for Architectury's CreativeTabRegistry: makes tabs and appends items to them.
package dev.architectury.registry;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class CreativeTabRegistry {
    public static CreativeModeTab create(Component title, Supplier<ItemStack> icon) {
        return new CreativeModeTab(title, icon);
    }

    /**
     * This adds the items at once, so the tab must already be registered; Architectury defers the
     * addition until the tab's contents are built.
     */
    public static void append(RegistrySupplier<CreativeModeTab> tab, ItemLike... items) {
        for (ItemLike item : items) {
            tab.get().getDisplayItems().add(new ItemStack(item));
        }
    }
}
