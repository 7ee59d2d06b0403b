/*
 * Checks each shape in RULES against a plain arithmetic rule over a 7x7x7 cube around a center,
 * mining west and then up. The expected answer combines the bounding box with the rule, and it
 * must match isValid at every position. The bounding box is the radius across the mining axis, and
 * depth minus one or the radius along it. Shapes are read from the registries that
 * ExampleHost.start returns.
 */
package org.peltatix.core.component.miner_shape;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.ExampleHost;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;

import org.junit.jupiter.api.Test;
import org.peltatix.registry.ModRegistries;

class MinerShapesTest {
    private static final int RADIUS = 2;
    private static final int DEPTH = 2;

    // The two coordinates across the mining axis, then the one along it
    private interface Rule {
        boolean test(int a, int b, int along);
    }

    /**
     * TRICROSS keeps a block when at least two of its three offsets are zero, which puts it on one
     * of the three axis lines through the center.
     */
    private static final Map<ResourceKey<MinerShape>, Rule> RULES = Map.of(
            MinerShapes.RECTANGULAR_PRISM, (a, b, along) -> true,
            MinerShapes.CYLINDER, (a, b, along) -> a * a + b * b <= RADIUS * RADIUS,
            MinerShapes.SPHERE, (a, b, along) -> a * a + b * b + along * along <= RADIUS * RADIUS,
            MinerShapes.OCTAHEDRON, (a, b, along) -> Math.abs(a) + Math.abs(b) + Math.abs(along) <= RADIUS,
            MinerShapes.DIAMOND_PRISM, (a, b, along) -> Math.abs(a) + Math.abs(b) <= RADIUS,
            MinerShapes.CROSS, (a, b, along) -> a == 0 || b == 0,
            MinerShapes.TRICROSS, (a, b, along) -> (a == 0 ? 1 : 0) + (b == 0 ? 1 : 0) + (along == 0 ? 1 : 0) >= 2,
            MinerShapes.STRAIGHT, (a, b, along) -> a == 0 && b == 0);

    @Test
    void eachShippedShapeSelectsWhatItsRuleGives() throws Exception {
        HolderLookup.Provider registries = ExampleHost.start();
        BlockPos center = new BlockPos(5, 60, -7);
        RULES.forEach((key, rule) -> {
            MinerShape shape = registries.lookupOrThrow(ModRegistries.MINER_SHAPE_REGISTRY).getOrThrow(key).value();
            // With DEPTH 2, along reaches one block each way; shapes without depth use the radius
            // of 2.
            int alongBound = shape.usesDepth() ? DEPTH - 1 : RADIUS;
            for (Direction direction : new Direction[]{Direction.WEST, Direction.UP}) {
                for (int x = -3; x <= 3; x++) {
                    for (int y = -3; y <= 3; y++) {
                        for (int z = -3; z <= 3; z++) {
                            // WEST mines along x, UP along y
                            int a = direction == Direction.WEST ? y : x, along = direction == Direction.WEST ? x : y;
                            boolean expected = Math.abs(a) <= RADIUS && Math.abs(z) <= RADIUS && Math.abs(along) <= alongBound && rule.test(a, z, along);
                            assertEquals(expected, shape.isValid(center.offset(x, y, z), center, direction, RADIUS, DEPTH),
                                    key.identifier() + " " + direction + " at " + x + "," + y + "," + z);
                        }
                    }
                }
            }
        });
    }
}
