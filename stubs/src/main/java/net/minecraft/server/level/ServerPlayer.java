// Stand-in for Minecraft's ServerPlayer: a player with a main-hand stack, looking one way.
package net.minecraft.server.level;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private final Level level;
    private final ItemStack mainHand;
    private final Direction viewDirection;

    public ServerPlayer(Level level, ItemStack mainHand, Direction viewDirection) {
        this.level = level;
        this.mainHand = mainHand;
        this.viewDirection = viewDirection;
    }

    public Level level() {
        return level;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    /**
     * Returns the direction given at construction; Minecraft derives it from the player's
     * rotation.
     */
    public Direction getNearestViewDirection() {
        return viewDirection;
    }
}
