// Stand-in for Minecraft's Blocks: a few blocks, with the tags that say which tool mines them.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block STONE = new Block(BlockTags.MINEABLE_WITH_PICKAXE);
    public static final Block DIRT = new Block(BlockTags.MINEABLE_WITH_SHOVEL);
}
