/*
 * A position is built by choosing each coordinate independently from zero, the target or the
 * center, then adding three rounded offsets. CODEC tries the full form first, with required x, y
 * and z origins. If that fails it tries the point form, where one "point" origin applies to all
 * three axes. Both forms let offsets default to zero. Encoding always writes the full form,
 * because the encoder wraps values with Either::left.
 */
package org.peltatix.core.component.miner_shape.block_pos_processor;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import org.peltatix.core.component.miner_shape.value_provider.Constant;
import org.peltatix.core.component.miner_shape.value_provider.ValueProvider;

public record DirectBlockPosProcessor(OriginProcessor x, ValueProvider xOffset, OriginProcessor y, ValueProvider yOffset, OriginProcessor z, ValueProvider zOffset) implements BlockPosProcessor {
    /**
     * A missing x, y or z makes this form fail, and decoding falls through to POINT_CODEC.
     */
    private static final MapCodec<DirectBlockPosProcessor> FULL_CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            OriginProcessor.CODEC.fieldOf("x").forGetter(DirectBlockPosProcessor::x),
            ValueProvider.CODEC.optionalFieldOf("x_offset", Constant.ZERO).forGetter(DirectBlockPosProcessor::xOffset),
            OriginProcessor.CODEC.fieldOf("y").forGetter(DirectBlockPosProcessor::y),
            ValueProvider.CODEC.optionalFieldOf("y_offset", Constant.ZERO).forGetter(DirectBlockPosProcessor::yOffset),
            OriginProcessor.CODEC.fieldOf("z").forGetter(DirectBlockPosProcessor::z),
            ValueProvider.CODEC.optionalFieldOf("z_offset", Constant.ZERO).forGetter(DirectBlockPosProcessor::zOffset)
    ).apply(instance, DirectBlockPosProcessor::new));

    /**
     * This form only matters for decoding. Its getter reuses x for "point", and the result repeats
     * that origin on all three axes.
     */
    private static final MapCodec<DirectBlockPosProcessor> POINT_CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            OriginProcessor.CODEC.fieldOf("point").forGetter(DirectBlockPosProcessor::x),
            ValueProvider.CODEC.optionalFieldOf("x_offset", Constant.ZERO).forGetter(DirectBlockPosProcessor::xOffset),
            ValueProvider.CODEC.optionalFieldOf("y_offset", Constant.ZERO).forGetter(DirectBlockPosProcessor::yOffset),
            ValueProvider.CODEC.optionalFieldOf("z_offset", Constant.ZERO).forGetter(DirectBlockPosProcessor::zOffset)
    ).apply(instance, (point, xOffset, yOffset, zOffset) -> new DirectBlockPosProcessor(point, xOffset, yOffset, zOffset)));

    /**
     * Example: a point of "center" with a y_offset of 1 lacks the "x" field, so the full form
     * fails and the point form yields CENTER on every axis with offsets 0, 1 and 0.
     */
    public static final MapCodec<DirectBlockPosProcessor> CODEC = Codec.mapEither(FULL_CODEC, POINT_CODEC).xmap(Either::unwrap, Either::left);

    /**
     * This collapses the point form into the canonical record, so equals and encoding see three
     * equal origins.
     */
    public DirectBlockPosProcessor(OriginProcessor point, ValueProvider xOffset, ValueProvider yOffset, ValueProvider zOffset) {
        this(point, xOffset, point, yOffset, point, zOffset);
    }

    /**
     * This builds a processor with zero offsets, for rules that only mix the axes.
     */
    public DirectBlockPosProcessor(OriginProcessor x, OriginProcessor y, OriginProcessor z) {
        this(x, Constant.ZERO, y, Constant.ZERO, z, Constant.ZERO);
    }

    @Override
    public BlockPos process(Direction direction, BlockPos pos, BlockPos centerPos, double radius, int depth) {
        // Same origin on every axis: take the whole position at once
        if (this.x() == this.y() && this.y() == this.z()) {
            return this.x().choose(pos, centerPos).offset(
                    this.xOffset().roundedValue(pos, centerPos, direction, radius, depth),
                    this.yOffset().roundedValue(pos, centerPos, direction, radius, depth),
                    this.zOffset().roundedValue(pos, centerPos, direction, radius, depth));
        }
        // Example: x TARGET, y CENTER and z ORIGIN, with pos (3, 70, 8) and center (0, 64, 0),
        // give the base (3, 64, 0) before the offsets are added.
        return new BlockPos(
                this.x().choose(pos.getX(), centerPos.getX()),
                this.y().choose(pos.getY(), centerPos.getY()),
                this.z().choose(pos.getZ(), centerPos.getZ()))
                .offset(
                        this.xOffset().roundedValue(pos, centerPos, direction, radius, depth),
                        this.yOffset().roundedValue(pos, centerPos, direction, radius, depth),
                        this.zOffset().roundedValue(pos, centerPos, direction, radius, depth));
    }

    /**
     * This returns the CODEC registered as "direct", so the dispatch codec can find its type id
     * when encoding.
     */
    @Override
    public MapCodec<? extends BlockPosProcessor> type() {
        return CODEC;
    }
}
