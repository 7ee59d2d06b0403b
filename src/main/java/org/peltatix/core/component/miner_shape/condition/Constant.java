/*
 * Condition that ignores the position and all context and returns a fixed boolean.
 */
package org.peltatix.core.component.miner_shape.condition;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record Constant(boolean value) implements ValidityCondition {
    public static final String ID = "constant";
    /**
     * In this bare boolean form, a condition may be written simply as true or false.
     */
    public static final Codec<Constant> CODEC = Codec.BOOL.xmap(
            Constant::new, Constant::value
    );
    /**
     * In this object form, the boolean sits under "value"; it is used when the condition is
     * written by its id through the dispatch codec.
     */
    public static final MapCodec<Constant> MAP_CODEC = CODEC.fieldOf("value");
    @Override
    public boolean isValid(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        return value();
    }

    @Override
    public MapCodec<? extends ValidityCondition> type() {
        return MAP_CODEC;
    }
}
