// Stand-in for Minecraft's Block: a block kind with the block tags it belongs to.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final Set<TagKey<Block>> tags;
    private final BlockState defaultState = new BlockState(this);

    @SafeVarargs
    public Block(TagKey<Block>... tags) {
        this.tags = Set.of(tags);
    }

    /**
     * The mod's blocks: their tags come from data packs, which the stand-in doesn't read.
     */
    public Block(BlockBehaviour.Properties properties) {
        this();
        if (properties.id == null) {
            throw new IllegalStateException("Block id not set");
        }
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public boolean is(TagKey<Block> tag) {
        return tags.contains(tag);
    }
}
