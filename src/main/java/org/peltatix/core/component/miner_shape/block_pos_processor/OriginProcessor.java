/*
 * Three base choices are offered: world zero, the target block or the center, each available for a
 * whole position or for a single coordinate. The two choose overloads return matching results per
 * axis. As a processor on its own, a constant returns its base and ignores direction, radius and
 * depth. CODEC reads and writes the lowercase names given to the constants.
 */
package org.peltatix.core.component.miner_shape.block_pos_processor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;

import org.jspecify.annotations.NonNull;

public enum OriginProcessor implements StringRepresentable, BlockPosProcessor {
    ORIGIN("origin"),
    TARGET("target"),
    CENTER("center");

    private final String name;
    public static final Codec<OriginProcessor> CODEC = StringRepresentable.fromEnum(OriginProcessor::values);

    OriginProcessor(String name) {
        this.name = name;
    }

    public BlockPos choose(BlockPos pos, BlockPos centerPos) {
        return switch (this) {
            // Choosing ORIGIN makes any offsets added later act as absolute world coordinates.
            case ORIGIN -> BlockPos.ZERO;
            case TARGET -> pos;
            case CENTER -> centerPos;
        };
    }

    /**
     * This single-coordinate form lets DirectBlockPosProcessor mix sources per axis when its three
     * origins differ.
     */
    public int choose(int coord, int centerCoord) {
        return switch (this) {
            case ORIGIN -> 0;
            case TARGET -> coord;
            case CENTER -> centerCoord;
        };
    }

    @Override
    public @NonNull String getSerializedName() {
        return name;
    }

    @Override
    public BlockPos process(Direction direction, BlockPos pos, BlockPos centerPos, double radius, int depth) {
        return this.choose(pos, centerPos);
    }

    @Override
    public MapCodec<? extends BlockPosProcessor> type() {
        // The "source" wrapper matches the codec that bootstrap registers under the "origin" id.
        return CODEC.fieldOf("source");
    }
}
