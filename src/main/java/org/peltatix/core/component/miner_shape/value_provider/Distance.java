/*
 * Measures the distance between two positions, each produced by its own block position processor
 * from the same mining context, using one of four metrics. When the metric is left out of the
 * data, squared Euclidean distance is used.
 */
package org.peltatix.core.component.miner_shape.value_provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;

import org.jspecify.annotations.NonNull;
import org.peltatix.core.component.miner_shape.block_pos_processor.BlockPosProcessor;

public record Distance(
        BlockPosProcessor from,
        BlockPosProcessor to,
        Distance.DistanceType distanceType
) implements ValueProvider {
    public static final MapCodec<Distance> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    BlockPosProcessor.CODEC.fieldOf("from").forGetter(Distance::from),
                    BlockPosProcessor.CODEC.fieldOf("to").forGetter(Distance::to),
                    Distance.DistanceType.CODEC.optionalFieldOf("distance_type", Distance.DistanceType.DIST_SQR).forGetter(Distance::distanceType)
            ).apply(instance, Distance::new));

    @Override
    public double extractValue(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // Both processors run on identical arguments before the metric is applied, so from and to
        // differ only in how each processor transforms the inputs.
        return distanceType.distanceTo(
                from.process(direction, pos, centerPos, radius, depth),
                to.process(direction, pos, centerPos, radius, depth)
        );
    }

    @Override
    public MapCodec<? extends ValueProvider> type() {
        return CODEC;
    }

    public enum DistanceType implements StringRepresentable {
        DIST("dist"),
        DIST_SQR("dist_sqr"),
        DIST_MANHATTAN("dist_manhattan"),
        DIST_CHESSBOARD("dist_chessboard");

        /**
         * Metric names are read and written in lowercase form, such as "dist_manhattan".
         */
        public static final Codec<Distance.DistanceType> CODEC = StringRepresentable.fromEnum(Distance.DistanceType::values);
        private final String name;

        DistanceType(String name) {
            this.name = name;
        }

        /**
         * For positions (0,0,0) and (3,4,0), DIST_SQR gives 25 and DIST gives 5 as its square
         * root. DIST_MANHATTAN sums the absolute differences to 7, and DIST_CHESSBOARD takes the
         * largest one, 4.
         */
        public double distanceTo(BlockPos from, BlockPos to) {
            return switch (this) {
                case DIST -> Math.sqrt(from.distSqr(to));
                case DIST_SQR -> from.distSqr(to);
                case DIST_MANHATTAN -> from.distManhattan(to);
                case DIST_CHESSBOARD -> from.distChessboard(to);
            };
        }

        @Override
        public @NonNull String getSerializedName() {
            return name;
        }
    }
}
