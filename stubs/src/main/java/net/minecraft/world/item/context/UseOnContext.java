// Stand-in for Minecraft's UseOnContext, bare: only named by the ItemStack accessor mixin.
package net.minecraft.world.item.context;

public class UseOnContext {
}
