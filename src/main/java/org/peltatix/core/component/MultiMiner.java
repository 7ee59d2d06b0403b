/*
 * Holds a tool's area-mining settings as a data component. On each block break, it destroys the
 * blocks around the broken one that a data-driven shape accepts. The factory methods look the
 * shape up by key in the miner shape registry, so they need registry access. onBlockBreak reads
 * the component from the main-hand stack and hands the player's nearest view direction to mine,
 * which scans a cube around the center and asks the shape about each position.
 */
package org.peltatix.core.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.architectury.event.EventResult;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.peltatix.core.component.miner_shape.MinerShape;
import org.peltatix.core.component.miner_shape.MinerShapes;
import org.peltatix.registry.ModRegistries;

/**
 * Lets a tool break, with the block its holder breaks, the others of its shape around it.
 */
public record MultiMiner(Holder<MinerShape> shape, int radius, int depth) {
    public static final Codec<MultiMiner> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            MinerShape.CODEC.fieldOf("shape").forGetter(MultiMiner::shape),
            Codec.INT.fieldOf("radius").forGetter(MultiMiner::radius),
            Codec.INT.fieldOf("depth").forGetter(MultiMiner::depth)
    ).apply(instance, MultiMiner::new));

    public static MultiMiner specialShovel(HolderLookup.Provider registries) {
        return of(registries, MinerShapes.RECTANGULAR_PRISM, 1, 1);
    }

    public static MultiMiner specialHoe(HolderLookup.Provider registries) {
        return of(registries, MinerShapes.SPHERE, 2, 1);
    }

    public static MultiMiner hammer(HolderLookup.Provider registries) {
        return of(registries, MinerShapes.RECTANGULAR_PRISM, 1, 1);
    }

    private static MultiMiner of(HolderLookup.Provider registries, ResourceKey<MinerShape> shape, int radius, int depth) {
        // Both lookupOrThrow and getOrThrow throw when the registry or the shape key is absent, so
        // a missing shape fails when the component is built, not when a block breaks.
        return new MultiMiner(registries.lookupOrThrow(ModRegistries.MINER_SHAPE_REGISTRY).getOrThrow(shape), radius, depth);
    }

    /**
     * Listens to the block break event: the game breaks the block itself, this breaks the rest.
     */
    @SuppressWarnings("unchecked")
    public static EventResult onBlockBreak(Level level, BlockPos pos, BlockState state, ServerPlayer player) {
        ItemStack stack = player.getMainHandItem();
        // The cast is unchecked because the registered type is declared with a wildcard; a stack
        // without the component yields null and nothing more happens.
        MultiMiner multiMiner = stack.get((DataComponentType<MultiMiner>) ModComponents.MULTI_MINER.get());
        if (multiMiner != null) {
            multiMiner.mine(level, pos, player.getNearestViewDirection(), stack);
        }
        // The result is always pass, so the game goes on with the original break and other
        // listeners still run.
        return EventResult.pass();
    }

    public void mine(Level level, BlockPos center, Direction direction, ItemStack stack) {
        MinerShape minerShape = this.shape.value();
        // The scan cube reaches the larger of radius and depth - 1 from the center; radius 1,
        // depth 1 gives reach 1, a 3x3x3 cube of 27 positions, while radius 2 gives 5x5x5, 125
        // positions.
        int reach = Math.max(this.radius, this.depth - 1);
        for (int x = -reach; x <= reach; x++) {
            for (int y = -reach; y <= reach; y++) {
                for (int z = -reach; z <= reach; z++) {
                    BlockPos pos = center.offset(x, y, z);
                    // Whatever the shape accepts beyond the cube's faces is never visited, so the
                    // reach above bounds every shape.
                    if (pos.equals(center) || !minerShape.isValid(pos, center, direction, this.radius, this.depth)) {
                        continue;
                    }
                    BlockState state = level.getBlockState(pos);
                    // Air is skipped, and so is any block this stack cannot harvest; destroyBlock
                    // with true drops the block's items.
                    if (!state.isAir() && stack.isCorrectToolForDrops(state)) {
                        level.destroyBlock(pos, true);
                    }
                }
            }
        }
    }
}
