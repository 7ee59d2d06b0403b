// Stand-in for Minecraft's Level: block states by position, air elsewhere, and what broke with drops.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<BlockPos> droppedAt = new ArrayList<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Ignores the flags and always returns true; Minecraft returns false when nothing changes.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        if (getBlockState(pos).isAir()) {
            return false;
        }
        blocks.remove(pos);
        if (dropBlock) {
            droppedAt.add(pos);
        }
        return true;
    }
}
