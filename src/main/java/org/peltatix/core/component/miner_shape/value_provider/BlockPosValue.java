/*
 * Reads one coordinate of a position produced by a block position processor, turning that position
 * into a number that comparisons and other providers can use.
 */
package org.peltatix.core.component.miner_shape.value_provider;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import org.peltatix.core.component.miner_shape.block_pos_processor.BlockPosProcessor;

public record BlockPosValue(BlockPosProcessor source, Direction.Axis axis) implements ValueProvider {
    public static final MapCodec<BlockPosValue> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            BlockPosProcessor.CODEC.fieldOf("source").forGetter(BlockPosValue::source),
            Direction.Axis.CODEC.fieldOf("axis").forGetter(BlockPosValue::axis)
    ).apply(instance, BlockPosValue::new));

    @Override
    public double extractValue(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // The processor receives the same context as this provider. If it returns (4, -2, 7) and
        // axis is Y, the value is -2.0.
        return source().process(direction, pos, centerPos, radius, depth).get(axis());
    }

    @Override
    public MapCodec<? extends ValueProvider> type() {
        return CODEC;
    }
}
