// Stand-in for Architectury's BlockEvent: BREAK fires as a player breaks a block, before it goes.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockEvent {
    Event<Break> BREAK = new Event<>(listeners -> (level, pos, state, player) -> {
        for (Break listener : listeners) {
            EventResult result = listener.breakBlock(level, pos, state, player);
            if (result.interruptsFurtherEvaluation()) {
                return result;
            }
        }
        return EventResult.pass();
    });

    /**
     * Architectury's Break also receives a nullable experience value; this one does not.
     */
    interface Break {
        EventResult breakBlock(Level level, BlockPos pos, BlockState state, ServerPlayer player);
    }
}
