/*
 * Combines conditions so that a position is valid only when every listed condition accepts it; in
 * data it is a conditions list whose entries may be any condition type.
 */
package org.peltatix.core.component.miner_shape.condition;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record AllOf(List<ValidityCondition> conditions) implements ValidityCondition {
    public static final MapCodec<AllOf> CODEC = ValidityCondition.CODEC.listOf()
            .xmap(AllOf::new, AllOf::conditions).fieldOf("conditions");

    @Override
    public boolean isValid(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // An empty list accepts every position, since allMatch is true on no elements; evaluation
        // stops at the first rejection.
        return conditions().stream().allMatch(condition -> condition.isValid(pos, centerPos, direction, radius, depth));
    }

    @Override
    public MapCodec<? extends ValidityCondition> type() {
        return CODEC;
    }
}
