/*
 * Value provider that returns a fixed number regardless of position and context.
 */
package org.peltatix.core.component.miner_shape.value_provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record Constant(double value) implements ValueProvider {
    /**
     * Shared zero instance, used as the fallback for directions missing from a directional value.
     */
    public static final Constant ZERO = new Constant(0.0);
    /**
     * This is the bare number form; MAP_CODEC nests the same number under "value".
     */
    public static final Codec<Constant> CODEC = Codec.DOUBLE.xmap(
            Constant::new, Constant::value
    );
    public static final MapCodec<Constant> MAP_CODEC = CODEC.fieldOf("value");

    @Override
    public double extractValue(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        return value();
    }

    @Override
    public MapCodec<? extends ValueProvider> type() {
        return MAP_CODEC;
    }
}
