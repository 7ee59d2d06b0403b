/*
 * Common contract for block-selection conditions and their serialization. Each implementation
 * answers isValid for a candidate position and reports its own map codec through type, which the
 * dispatch codec uses to find its registered id.
 */
package org.peltatix.core.component.miner_shape.condition;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.ExtraCodecs;

import org.jetbrains.annotations.NotNull;

public interface ValidityCondition {
    ExtraCodecs.LateBoundIdMapper<@NotNull String, @NotNull MapCodec<? extends ValidityCondition>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();
    Codec<ValidityCondition> DISPATCH_CODEC = ID_MAPPER
            .codec(Codec.STRING)
            .dispatch(ValidityCondition::type, mapCodec -> mapCodec);
    /**
     * Decoding first tries a bare boolean and falls back to the id-dispatched object. Encoding
     * writes any Constant as a bare boolean and every other condition through dispatch.
     */
    Codec<ValidityCondition> CODEC = Codec.either(Constant.CODEC, DISPATCH_CODEC).xmap(
            either -> either.map(left -> left, right -> right),
            condition -> condition instanceof Constant constant ? Either.left(constant) : Either.right(condition)
    );

    /**
     * This must run before any non-boolean condition is decoded or encoded, since dispatch can
     * only resolve ids and codecs already put in the mapper.
     */
    static void bootstrap() {
        ID_MAPPER.put("all_of", AllOf.CODEC);
        ID_MAPPER.put("any_of", AnyOf.CODEC);
        ID_MAPPER.put(AxisSelectedCondition.ID, AxisSelectedCondition.CODEC);
        ID_MAPPER.put(Compare.ID, Compare.CODEC);
        ID_MAPPER.put(Constant.ID, Constant.MAP_CODEC);
        ID_MAPPER.put(DirectionalCondition.ID, DirectionalCondition.CODEC);
    }

    boolean isValid(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth);

    MapCodec<? extends ValidityCondition> type();
}
