// Stand-in for Minecraft's PlacedFeature, bare: the mod only names one by its key.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
