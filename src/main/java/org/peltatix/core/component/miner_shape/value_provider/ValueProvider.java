/*
 * Defines the numbers that miner shapes are built from. Each provider computes a double from the
 * candidate position, the center, the facing direction, radius and depth, and it serializes
 * through a type name mapped to its codec. ID_MAPPER starts empty and is filled by bootstrap,
 * which has to run before any provider is encoded or decoded.
 */
package org.peltatix.core.component.miner_shape.value_provider;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.ExtraCodecs;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider {
    ExtraCodecs.LateBoundIdMapper<@NotNull String, @NotNull MapCodec<? extends ValueProvider>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();
    /**
     * Decoding reads the type field, looks the name up in ID_MAPPER and uses that codec for the
     * rest; encoding asks the provider for its type codec and writes the name mapped to it.
     */
    Codec<ValueProvider> DISPATCH_CODEC = ID_MAPPER.codec(Codec.STRING).dispatch(ValueProvider::type, mapCodec -> mapCodec);
    // Accepts either a bare number or a type-dispatched value object
    Codec<ValueProvider> CODEC = Codec.either(Constant.CODEC, DISPATCH_CODEC).xmap(
            either -> either.map(left -> left, right -> right),
            valueProvider -> valueProvider instanceof Constant constant ? Either.left(constant) : Either.right(valueProvider)
    );

    static void bootstrap() {
        ID_MAPPER.put("constant", Constant.MAP_CODEC);
        ID_MAPPER.put("variable", Variable.CODEC);
        ID_MAPPER.put("distance", Distance.CODEC);
        ID_MAPPER.put("block_pos", BlockPosValue.CODEC);
        ID_MAPPER.put("axis_selected", AxisSelectedValue.CODEC);
        ID_MAPPER.put("directional", DirectionalValue.CODEC);
        ID_MAPPER.put("invert", Invert.CODEC);
    }

    double extractValue(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth);

    // Block offsets take whole numbers
    default int roundedValue(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // Math.round rounds halves upward, so 1.5 gives 2 and -1.5 gives -1.
        return (int) Math.round(this.extractValue(pos, centerPos, direction, radius, depth));
    }

    MapCodec<? extends ValueProvider> type();
}
