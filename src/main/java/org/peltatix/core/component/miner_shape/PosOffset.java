/*
 * A block position is derived by picking a base (world zero, the target block or the center) and
 * adding three per-axis offsets. Each offset is the integer that its value provider's roundedValue
 * gives. The base is not part of the serialized form: codec(origin) fixes it for everything that
 * codec decodes, and a missing x, y or z defaults to Constant.ZERO.
 */
package org.peltatix.core.component.miner_shape;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import org.peltatix.core.component.miner_shape.block_pos_processor.OriginProcessor;
import org.peltatix.core.component.miner_shape.value_provider.Constant;
import org.peltatix.core.component.miner_shape.value_provider.ValueProvider;

public record PosOffset(OriginProcessor origin, ValueProvider xOffset, ValueProvider yOffset, ValueProvider zOffset) {
    /**
     * Offsets of zero on the center base mean process returns centerPos unchanged.
     */
    public static final PosOffset ZERO_CENTER_OFFSET = new PosOffset(OriginProcessor.CENTER, Constant.ZERO, Constant.ZERO, Constant.ZERO);

    /**
     * Because only the offsets are written, two PosOffsets that differ only in origin encode
     * identically.
     */
    public static Codec<PosOffset> codec(OriginProcessor origin) {
        return RecordCodecBuilder.create((instance) ->
                instance.group(
                        ValueProvider.CODEC.optionalFieldOf("x", Constant.ZERO).forGetter(PosOffset::xOffset),
                        ValueProvider.CODEC.optionalFieldOf("y", Constant.ZERO).forGetter(PosOffset::yOffset),
                        ValueProvider.CODEC.optionalFieldOf("z", Constant.ZERO).forGetter(PosOffset::zOffset)
                ).apply(instance, (x, y, z) -> new PosOffset(origin, x, y, z)));
    }

    public BlockPos process(
            Direction direction,
            BlockPos pos,
            BlockPos centerPos,
            double radius,
            int depth) {

        // Example: origin CENTER, center (10, 64, -5), an x offset rounding to 2 and the rest zero
        // gives (12, 64, -5). Every offset is evaluated against the original pos and centerPos,
        // not against the chosen base.
        return this.origin().choose(pos, centerPos).offset(
                this.xOffset().roundedValue(pos, centerPos, direction, radius, depth),
                this.yOffset().roundedValue(pos, centerPos, direction, radius, depth),
                this.zOffset().roundedValue(pos, centerPos, direction, radius, depth));
    }
}
