/*
 * Chooses a separate condition for each of the six mining directions and runs the one matching the
 * current direction. Unlike an axis-based choice, opposite faces such as north and south can carry
 * different conditions.
 */
package org.peltatix.core.component.miner_shape.condition;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record DirectionalCondition(Map<Direction, ValidityCondition> byDirection
) implements ValidityCondition {
    public static final String ID = "directional";
    /**
     * Stored under "directions" as a map from direction names to conditions; each entry may be a
     * bare boolean or a dispatched object.
     */
    public static final MapCodec<DirectionalCondition> CODEC = Codec.dispatchedMap(Direction.CODEC, direction -> ValidityCondition.CODEC)
            .xmap(DirectionalCondition::new, DirectionalCondition::byDirection).fieldOf("directions");

    @Override
    public boolean isValid(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // An unlisted direction mines no extra blocks
        return byDirection().getOrDefault(direction, new Constant(false)).isValid(pos, centerPos, direction, radius, depth);
    }

    @Override
    public MapCodec<? extends ValidityCondition> type() {
        return CODEC;
    }
}
