/*
 * Combines conditions so that a position is valid when at least one listed condition accepts it;
 * in data it is a conditions list of any condition type.
 */
package org.peltatix.core.component.miner_shape.condition;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record AnyOf(List<ValidityCondition> conditions) implements ValidityCondition {
    public static final MapCodec<AnyOf> CODEC = ValidityCondition.CODEC.listOf()
            .xmap(AnyOf::new, AnyOf::conditions).fieldOf("conditions");

    @Override
    public boolean isValid(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // An empty list rejects every position, since anyMatch is false on no elements; evaluation
        // stops at the first acceptance.
        return conditions().stream().anyMatch(condition -> condition.isValid(pos, centerPos, direction, radius, depth));
    }

    @Override
    public MapCodec<? extends ValidityCondition> type() {
        return CODEC;
    }
}
