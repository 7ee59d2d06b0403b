/*
 * A data-driven mining shape pairs a display name and a validity condition with a flag that picks
 * how the block box around the center is measured. isValid first rejects any block outside that
 * box, then leaves the final decision to the condition. DIRECT_CODEC reads a full definition from
 * the fields display_name, condition and uses_depth. CODEC instead refers to an entry in the miner
 * shape registry by holder.
 */
package org.peltatix.core.component.miner_shape;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.RegistryFixedCodec;

import org.peltatix.core.component.miner_shape.condition.ValidityCondition;
import org.peltatix.registry.ModRegistries;

public record MinerShape(Component displayName, ValidityCondition validityCondition, boolean usesDepth) {
    public static final Codec<Holder<MinerShape>> CODEC = RegistryFixedCodec.create(ModRegistries.MINER_SHAPE_REGISTRY);
    public static final Codec<MinerShape> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ComponentSerialization.CODEC.fieldOf("display_name").forGetter(MinerShape::displayName),
            ValidityCondition.CODEC.fieldOf("condition").forGetter(MinerShape::validityCondition),
            Codec.BOOL.fieldOf("uses_depth").forGetter(MinerShape::usesDepth)
    ).apply(instance, MinerShape::new));

    /**
     * Example, with usesDepth, an UP direction, depth 3 and radius 2.5: the Y distance may be at
     * most 2, so it spans five layers from -2 to 2. An X distance of 3 fails because 3 > 2.5. A
     * depth of 0 gives a limit of -1, so every block fails on the mining axis.
     */
    public boolean isValid(BlockPos pos, BlockPos centerPos, Direction direction, double radius, int depth) {
        // With depth, the mining axis is bounded by depth and the other two axes by radius
        if (this.usesDepth) {
            // The sign of the direction is ignored, so opposite faces such as UP and DOWN give the
            // same box.
            switch (direction.getAxis()) {
                case X -> {
                    if (Math.abs(pos.getX() - centerPos.getX()) > depth - 1 || Math.abs(pos.getY() - centerPos.getY()) > radius || Math.abs(pos.getZ() - centerPos.getZ()) > radius) {
                        return false;
                    }
                }
                case Y -> {
                    if (Math.abs(pos.getX() - centerPos.getX()) > radius || Math.abs(pos.getY() - centerPos.getY()) > depth - 1 || Math.abs(pos.getZ() - centerPos.getZ()) > radius) {
                        return false;
                    }
                }
                case Z -> {
                    if (Math.abs(pos.getX() - centerPos.getX()) > radius || Math.abs(pos.getY() - centerPos.getY()) > radius || Math.abs(pos.getZ() - centerPos.getZ()) > depth - 1) {
                        return false;
                    }
                }
            }
        } else if (Math.abs(pos.getX() - centerPos.getX()) > radius || Math.abs(pos.getY() - centerPos.getY()) > radius || Math.abs(pos.getZ() - centerPos.getZ()) > radius) {
            return false;
        }
        // This is only reached inside the box, so the condition can only narrow the shape, never
        // widen it beyond radius and depth.
        return this.validityCondition().isValid(pos, centerPos, direction, radius, depth);
    }

}
