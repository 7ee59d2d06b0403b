package org.peltatix.block;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.peltatix.Peltatix;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Peltatix.MOD_ID, Registries.BLOCK);

    // As hard as the vanilla ores; it drops only to a pickaxe, which the mineable/pickaxe tag names
    public static final RegistrySupplier<Block> LITHERITE_ORE = BLOCKS.register("litherite_ore", () -> new Block(BlockBehaviour.Properties.of()
            .setId(Peltatix.key(Registries.BLOCK, "litherite_ore")).strength(3.0F, 3.0F).requiresCorrectToolForDrops()));
}
