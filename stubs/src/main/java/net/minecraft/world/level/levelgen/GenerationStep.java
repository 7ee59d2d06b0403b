// Stand-in for Minecraft's GenerationStep: the decoration step the mod adds its ore in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_ORES
    }
}
