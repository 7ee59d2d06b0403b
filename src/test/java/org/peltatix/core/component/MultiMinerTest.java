/*
 * Checks MultiMiner in two ways. It breaks the middle block of a built wall with several tools and
 * compares the set of positions that dropped, and it round-trips the special hoe's component
 * through its codec. Item lookups and registry-aware decoding both need the registries from
 * ExampleHost.start, so start runs before any test.
 */
package org.peltatix.core.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import host.ExampleHost;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MultiMinerTest {
    /**
     * Kept from start so that the codec test can build RegistryOps.
     */
    private static HolderLookup.Provider registries;

    @BeforeAll
    static void start() throws Exception {
        registries = ExampleHost.start();
    }

    // A 5x5 wall at z = 0 with stone at (1, 1) and dirt behind the middle; returns what dropped
    private static Set<BlockPos> breakMiddle(ItemLike tool, Block wall) {
        Level level = new Level();
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                level.setBlock(new BlockPos(x, y, 0), wall.defaultBlockState(), 3);
            }
        }
        level.setBlock(new BlockPos(1, 1, 0), Blocks.STONE.defaultBlockState(), 3);
        // No expected set holds (0, 0, -1), so these tools mine one layer and leave the dirt
        // behind the wall.
        level.setBlock(new BlockPos(0, 0, -1), Blocks.DIRT.defaultBlockState(), 3);
        // With Direction.NORTH the mining axis is z, so the face spans x and y, like the z = 0
        // positions that face builds.
        new ServerPlayer(level, new ItemStack(tool), Direction.NORTH).gameMode.destroyBlock(BlockPos.ZERO);
        return new HashSet<>(level.droppedAt);
    }

    private static Set<BlockPos> face(int... xy) {
        Set<BlockPos> positions = new HashSet<>();
        // Reads the arguments as x, y pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < xy.length; i += 2) {
            positions.add(new BlockPos(xy[i], xy[i + 1], 0));
        }
        return positions;
    }

    private static ItemLike item(String name) {
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("peltatix", name));
    }

    @Test
    void breakingABlockBreaksTheShapeAroundItThatTheToolHarvests() {
        // The shovel's 3x3 face, without the stone it can't harvest
        assertEquals(face(-1, -1, -1, 0, -1, 1, 0, -1, 0, 0, 0, 1, 1, -1, 1, 0), breakMiddle(item("odysium_shovel"), Blocks.DIRT));
        // A plain diamond shovel carries no MultiMiner, so only the struck block drops.
        assertEquals(face(0, 0), breakMiddle(Items.DIAMOND_SHOVEL, Blocks.DIRT));
        // The hammer breaks stone, but not dirt, which no pickaxe mines (nor drops the middle)
        assertEquals(face(-1, -1, -1, 0, -1, 1, 0, -1, 0, 0, 0, 1, 1, -1, 1, 0, 1, 1), breakMiddle(item("odysium_hammer"), Blocks.STONE));
        // Only the stone at (1, 1) drops; no dirt does, the middle included.
        assertEquals(face(1, 1), breakMiddle(item("odysium_hammer"), Blocks.DIRT));
    }

    @Test
    void codecWritesAndReadsTheShapeById() {
        MultiMiner multiMiner = MultiMiner.specialHoe(registries);
        JsonElement json = MultiMiner.CODEC.encodeStart(JsonOps.INSTANCE, multiMiner).getOrThrow();
        // The shape is written as its id, with radius 2 and depth 1 beside it.
        assertEquals("{\"shape\":\"peltatix:sphere\",\"radius\":2,\"depth\":1}", json.toString());
        assertEquals(multiMiner, MultiMiner.CODEC.parse(RegistryOps.create(JsonOps.INSTANCE, registries), json).getOrThrow());
        // Without registry ops the id can't be resolved, so decoding fails.
        assertTrue(MultiMiner.CODEC.parse(JsonOps.INSTANCE, json).isError());
    }
}
