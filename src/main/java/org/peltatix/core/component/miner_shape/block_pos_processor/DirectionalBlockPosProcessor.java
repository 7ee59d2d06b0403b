/*
 * Each direction of the mining face can map to its own direct processor, with the map read from a
 * "directions" field keyed by direction names. A direction with no entry falls back to TARGET,
 * which returns the target block as is.
 */
package org.peltatix.core.component.miner_shape.block_pos_processor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record DirectionalBlockPosProcessor(Map<Direction, DirectBlockPosProcessor> byDirection) implements BlockPosProcessor {
    /**
     * dispatchedMap gives every direction key the same value codec, so each entry accepts either
     * the full or the point direct form.
     */
    public static final MapCodec<DirectionalBlockPosProcessor> CODEC = Codec
            .dispatchedMap(Direction.CODEC, (direction) -> DirectBlockPosProcessor.CODEC.codec())
            .xmap(DirectionalBlockPosProcessor::new, DirectionalBlockPosProcessor::byDirection)
            .fieldOf("directions");

    @Override
    public BlockPos process(Direction direction, BlockPos pos, BlockPos centerPos, double radius, int depth) {
        // An unlisted direction leaves the position as it is
        return Objects.requireNonNullElse(this.byDirection().get(direction), OriginProcessor.TARGET).process(direction, pos, centerPos, radius, depth);
    }

    @Override
    public MapCodec<? extends BlockPosProcessor> type() {
        return CODEC;
    }
}
