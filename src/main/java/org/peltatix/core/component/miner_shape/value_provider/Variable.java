/*
 * Exposes the mining radius or depth passed into extractValue as a value, ignoring position and
 * direction.
 */
package org.peltatix.core.component.miner_shape.value_provider;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;

public enum Variable implements StringRepresentable, ValueProvider {
    RADIUS("radius"),
    DEPTH("depth");

    /**
     * The chosen variable is named by its lowercase serialized name under the "var" field.
     */
    public static final MapCodec<Variable> CODEC = StringRepresentable.fromEnum(Variable::values)
            .fieldOf("var");
    public final String name;

    Variable(String name) {
        this.name = name;
    }

    @Override
    public double extractValue(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        return switch (this) {
            case RADIUS -> radius;
            // Depth arrives as an int and is widened to double here.
            case DEPTH -> depth;
        };
    }

    @Override
    public MapCodec<? extends ValueProvider> type() {
        return CODEC;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
