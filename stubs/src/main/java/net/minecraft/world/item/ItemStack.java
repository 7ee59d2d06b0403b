// Stand-in for Minecraft's ItemStack: one item with its own copy of the item's components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
        this.components = new HashMap<>(this.item.properties().components);
    }

    public Item getItem() {
        return item;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    /**
     * A block drops for a tool that mines its kind, unless the tool's tier is too low for it.
     */
    public boolean isCorrectToolForDrops(BlockState state) {
        Item.Properties properties = item.properties();
        return properties.mineable != null && state.is(properties.mineable) && !state.is(properties.toolMaterial.incorrectBlocksForDrops());
    }
}
