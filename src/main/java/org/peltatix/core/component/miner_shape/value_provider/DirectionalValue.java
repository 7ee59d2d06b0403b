/*
 * Maps each of the six mining directions to its own value provider and evaluates the one for the
 * current direction, giving zero for directions left out. The three-argument constructor fills all
 * six directions from one provider per axis.
 */
package org.peltatix.core.component.miner_shape.value_provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Util;

public record DirectionalValue(Map<Direction, ValueProvider> byDirection) implements ValueProvider {
    public static final MapCodec<DirectionalValue> CODEC = Codec.dispatchedMap(Direction.CODEC, direction -> ValueProvider.CODEC)
            .xmap(DirectionalValue::new, DirectionalValue::byDirection).fieldOf("directions");

    /**
     * Positive directions (EAST, UP, SOUTH) get the given provider as is, and their opposites
     * (WEST, DOWN, NORTH) get it wrapped in Invert. One provider per axis therefore covers both
     * faces along that axis.
     */
    public DirectionalValue(ValueProvider x, ValueProvider y, ValueProvider z) {
        this(Util.make(new HashMap<>(), map -> {
            map.put(Direction.Axis.X.getPositive(), x);
            map.put(Direction.Axis.X.getNegative(), new Invert(x));

            map.put(Direction.Axis.Y.getPositive(), y);
            map.put(Direction.Axis.Y.getNegative(), new Invert(y));

            map.put(Direction.Axis.Z.getPositive(), z);
            map.put(Direction.Axis.Z.getNegative(), new Invert(z));
        }));
    }

    @Override
    public double extractValue(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // An unlisted direction gives zero, as a missing offset does
        return byDirection().getOrDefault(direction, Constant.ZERO).extractValue(pos, centerPos, direction, radius, depth);
    }

    @Override
    public MapCodec<? extends ValueProvider> type() {
        return CODEC;
    }
}
