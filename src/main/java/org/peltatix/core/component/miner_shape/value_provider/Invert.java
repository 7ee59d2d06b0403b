/*
 * Negates another provider's result and passes the same position arguments through. In data, its
 * value field holds the inner provider, either a bare number or a typed object.
 */
package org.peltatix.core.component.miner_shape.value_provider;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record Invert(ValueProvider value) implements ValueProvider {
    public static final MapCodec<Invert> CODEC = ValueProvider.CODEC.xmap(Invert::new, Invert::value).fieldOf("value");

    @Override
    public double extractValue(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        return -value().extractValue(pos, centerPos, direction, radius, depth);
    }

    @Override
    public MapCodec<? extends ValueProvider> type() {
        return CODEC;
    }
}
