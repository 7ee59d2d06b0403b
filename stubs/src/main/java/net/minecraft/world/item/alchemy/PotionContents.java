// Stand-in for Minecraft's PotionContents: only the empty contents.
package net.minecraft.world.item.alchemy;

public final class PotionContents {
    public static final PotionContents EMPTY = new PotionContents();
}
