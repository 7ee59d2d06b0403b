/*
 * Position processors turn a target block into another block position using the center, direction,
 * radius and depth. Type ids are mapped to map codecs through a late-bound id mapper that starts
 * empty. bootstrap must therefore fill it before any DISPATCH_CODEC or CODEC decoding, or every
 * object form fails. CODEC also accepts a bare origin name such as "center".
 */
package org.peltatix.core.component.miner_shape.block_pos_processor;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.ExtraCodecs;

import org.jetbrains.annotations.NotNull;

public interface BlockPosProcessor {
    ExtraCodecs.LateBoundIdMapper<@NotNull String, @NotNull MapCodec<? extends BlockPosProcessor>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();
    Codec<BlockPosProcessor> DISPATCH_CODEC = ID_MAPPER.codec(Codec.STRING).dispatch(BlockPosProcessor::type, mapCodec -> mapCodec);
    // Accepts either a bare origin name or a type-dispatched processor object
    Codec<BlockPosProcessor> CODEC = Codec.either(OriginProcessor.CODEC, DISPATCH_CODEC).xmap(either -> either.map(
            left -> left,
            right -> right),
            blockPosProcessor -> blockPosProcessor instanceof OriginProcessor originProcessor ? Either.left(originProcessor) : Either.right(blockPosProcessor)
    );

    /**
     * Implementations receive the untouched target and center positions and return a new position.
     */
    BlockPos process(Direction direction, BlockPos pos, BlockPos centerPos, double radius, int depth);

    MapCodec<? extends BlockPosProcessor> type();

    static void bootstrap() {
        // Registering the origin under a "source" field lets the object form with type "origin"
        // and source "center" decode to the same enum constant as the bare string "center".
        ID_MAPPER.put("origin", OriginProcessor.CODEC.fieldOf("source"));
        ID_MAPPER.put("direct", DirectBlockPosProcessor.CODEC);
        ID_MAPPER.put("axis_selected", AxisSelectedBlockPosProcessor.CODEC);
        ID_MAPPER.put("directional", DirectionalBlockPosProcessor.CODEC);
    }
}
