// Stand-in for Minecraft's ServerPlayerGameMode: a player breaking a block, with the break event first.
package net.minecraft.server.level;

import dev.architectury.event.events.common.BlockEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public boolean destroyBlock(BlockPos pos) {
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        if (BlockEvent.BREAK.invoker().breakBlock(level, pos, state, player).isFalse()) {
            return false;
        }
        // Skips the tool wear and game-mode checks that Minecraft's version makes.
        return level.destroyBlock(pos, player.getMainHandItem().isCorrectToolForDrops(state));
    }
}
