/*
 * Evaluates two value providers at the same block position and context, then tests the two numbers
 * with one of six comparison operators. The result decides whether the position passes, and the
 * operator is written by its lowercase serialized name, such as "less_than".
 */
package org.peltatix.core.component.miner_shape.condition;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;

import org.jspecify.annotations.NonNull;
import org.peltatix.core.component.miner_shape.value_provider.ValueProvider;

public record Compare(ValueProvider left, ValueProvider right, Compare.Comparison comparison) implements ValidityCondition {
    public static final String ID = "compare";
    public static final MapCodec<Compare> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    ValueProvider.CODEC.fieldOf("left").forGetter(Compare::left),
                    ValueProvider.CODEC.fieldOf("right").forGetter(Compare::right),
                    Comparison.CODEC.fieldOf("comparison").forGetter(Compare::comparison)
            ).apply(instance, Compare::new));

    @Override
    public boolean isValid(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // Both sides receive identical arguments, so each provider sees the same position, center,
        // direction, radius and depth. Left is always the first operand, so with left 3.0 and
        // right 5.0, LESS_THAN yields true and GREATER_THAN yields false.
        return comparison().matches(
                left().extractValue(pos, centerPos, direction, radius, depth),
                right().extractValue(pos, centerPos, direction, radius, depth)
        );
    }

    @Override
    public MapCodec<? extends ValidityCondition> type() {
        return CODEC;
    }

    public enum Comparison implements StringRepresentable {
        LESS_THAN("less_than"),
        GREATER_THAN("greater_than"),
        EQUAL("equal"),
        NOT_EQUAL("not_equal"),
        LESS_THAN_OR_EQUAL("less_than_or_equal"),
        GREATER_THAN_OR_EQUAL("greater_than_or_equal");

        public static final Codec<Comparison> CODEC = StringRepresentable.fromEnum(Comparison::values);
        private final String name;

        Comparison(String name) {
            this.name = name;
        }

        /**
         * This is plain double comparison. If either side is NaN, every case returns false except
         * NOT_EQUAL, which returns true. EQUAL is exact, so a provider giving 0.1 + 0.2 does not
         * equal one giving 0.3.
         */
        public boolean matches(double left, double right) {
            return switch (this) {
                case LESS_THAN -> left < right;
                case GREATER_THAN -> left > right;
                case EQUAL -> left == right;
                case NOT_EQUAL -> left != right;
                case LESS_THAN_OR_EQUAL -> left <= right;
                case GREATER_THAN_OR_EQUAL -> left >= right;
            };
        }

        @Override
        public @NonNull String getSerializedName() {
            return name;
        }
    }

}
