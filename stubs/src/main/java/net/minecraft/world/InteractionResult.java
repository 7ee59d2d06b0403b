// Stand-in for Minecraft's InteractionResult, bare: only named by the ItemStack accessor mixin.
package net.minecraft.world;

public class InteractionResult {
}
