/*
 * Exercises MinerShape.DIRECT_CODEC and MinerShape.isValid on shapes parsed from inline JSON. One
 * nested shape uses every kind of condition, value and position processor. It must decode, encode
 * and decode again to an equal shape, and single edits to it must fail to parse. The other tests
 * use minimal shapes to show that the depth and radius bounds are checked before the condition,
 * and how directional parts behave when the mining direction is not listed.
 */
package org.peltatix.core.component.miner_shape;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import host.ExampleHost;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MinerShapeCodecTest {
    // Every kind of condition, value and position processor, nested
    private static final String SHAPE = """
            {"display_name": "Test", "uses_depth": true, "condition": {"type": "all_of", "conditions": [
              true,
              {"type": "any_of", "conditions": [false, {"type": "constant", "value": true}]},
              {"type": "compare", "comparison": "less_than_or_equal",
               "left": {"type": "distance", "from": "center", "distance_type": "dist_manhattan",
                        "to": {"type": "direct", "point": "target", "x_offset": {"type": "invert", "value": 1.0}}},
               "right": {"type": "variable", "var": "radius"}},
              {"type": "axis_selected",
               "x_axis": {"type": "compare", "comparison": "equal", "left": {"type": "block_pos", "source": "target", "axis": "y"},
                          "right": {"type": "block_pos", "source": {"type": "origin", "source": "center"}, "axis": "y"}},
               "y_axis": {"type": "directional", "directions": {"up": true, "down": false}},
               "z_axis": {"type": "compare", "comparison": "greater_than",
                          "left": {"type": "axis_selected", "x_axis": 1.0, "y_axis": 2.0, "z_axis": {"type": "directional", "directions": {"north": 3.0}}},
                          "right": {"type": "block_pos", "axis": "x", "source": {"type": "axis_selected",
                                    "x_axis": {"x": "origin", "y": "target", "z": "center"},
                                    "y_axis": {"point": "origin"},
                                    "z_axis": {"point": "center", "z_offset": {"type": "variable", "var": "depth"}}}}}}
            ]}}""";

    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    /**
     * Parses with plain JsonOps and returns the DataResult, so each caller chooses between
     * getOrThrow and isError.
     */
    private static DataResult<MinerShape> parse(String json) {
        return MinerShape.DIRECT_CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json));
    }

    @Test
    void nestedShapeDecodesAndEncodesBack() {
        MinerShape shape = parse(SHAPE).getOrThrow();
        assertEquals("Test", shape.displayName().getString());
        JsonElement encoded = MinerShape.DIRECT_CODEC.encodeStart(JsonOps.INSTANCE, shape).getOrThrow();
        // Decoded values are compared instead of JSON text, because encoding writes normalized
        // forms that differ from the input.
        assertEquals(shape, MinerShape.DIRECT_CODEC.parse(JsonOps.INSTANCE, encoded).getOrThrow());
        // The bare origin name and the point form are written back in their fullest form
        assertTrue(encoded.toString().contains("\"x\":\"target\",\"x_offset\":{\"type\":\"invert\",\"value\":1.0},\"y\":\"target\""), encoded::toString);
    }

    @Test
    void badShapesGiveErrors() {
        // Each case changes one thing: the unknown condition type none_of, a dropped uses_depth, a
        // variable name given as a number, and a top level that is an array instead of an object.
        assertTrue(parse(SHAPE.replace("\"any_of\"", "\"none_of\"")).isError());
        assertTrue(parse(SHAPE.replace("\"uses_depth\": true,", "")).isError());
        assertTrue(parse(SHAPE.replace("\"var\": \"radius\"", "\"var\": 3")).isError());
        assertTrue(parse("[]").isError());
    }

    @Test
    void isValidKeepsBoundsThenDefersToCondition() {
        MinerShape box = parse("{\"display_name\": \"Box\", \"uses_depth\": true, \"condition\": true}").getOrThrow();
        BlockPos center = new BlockPos(10, 20, 30);
        // Depth bounds the mining axis, radius the two others, for each axis
        assertTrue(box.isValid(center.offset(2, 1, -1), center, Direction.EAST, 1, 3));
        // Three along x is more than depth minus one.
        assertFalse(box.isValid(center.offset(3, 0, 0), center, Direction.EAST, 1, 3));
        assertFalse(box.isValid(center.offset(0, 2, 0), center, Direction.WEST, 1, 3));
        // Along y the offset -2 still passes, so the depth bound reaches both ways from the
        // center.
        assertTrue(box.isValid(center.offset(1, -2, 1), center, Direction.UP, 1, 3));
        assertFalse(box.isValid(center.offset(0, 0, 2), center, Direction.DOWN, 1, 3));
        assertTrue(box.isValid(center.offset(-1, 1, 2), center, Direction.NORTH, 1, 3));
        assertFalse(box.isValid(center.offset(2, 0, 0), center, Direction.SOUTH, 1, 3));
        // Without depth, the radius bounds every axis
        MinerShape ball = parse("{\"display_name\": \"Ball\", \"uses_depth\": false, \"condition\": true}").getOrThrow();
        // Radius 2 with depth 1: an offset of 2 on every axis passes because depth is ignored,
        // while 3 on z fails.
        assertTrue(ball.isValid(center.offset(2, -2, 2), center, Direction.NORTH, 2, 1));
        assertFalse(ball.isValid(center.offset(0, 0, 3), center, Direction.NORTH, 2, 1));
        // Inside the bounds, the condition decides
        MinerShape none = parse("{\"display_name\": \"None\", \"uses_depth\": false, \"condition\": false}").getOrThrow();
        assertFalse(none.isValid(center, center, Direction.NORTH, 2, 1));
    }

    @Test
    void directionalPartsFallBackInUnlistedDirections() {
        BlockPos center = new BlockPos(10, 20, 30);
        BlockPos pos = center.offset(1, 0, 0);
        // Each lists one direction only, and mining west reaches none of them
        MinerShape condition = shape("{\"type\": \"directional\", \"directions\": {\"east\": true}}");
        MinerShape value = shape("{\"type\": \"compare\", \"comparison\": \"equal\", \"right\": 0.0,"
                + " \"left\": {\"type\": \"directional\", \"directions\": {\"north\": 3.0}}}");
        MinerShape processor = shape("{\"type\": \"compare\", \"comparison\": \"equal\", \"right\": {\"type\": \"block_pos\", \"source\": \"target\", \"axis\": \"x\"},"
                + " \"left\": {\"type\": \"block_pos\", \"axis\": \"x\", \"source\": {\"type\": \"directional\", \"directions\": {\"east\": {\"point\": \"center\"}}}}}");
        assertTrue(condition.isValid(pos, center, Direction.EAST, 2, 1));
        // West is not listed, so the condition gives false.
        assertFalse(condition.isValid(pos, center, Direction.WEST, 2, 1));
        // The directional value is compared with 0.0 and holds when mining west, so an unlisted
        // direction yields 0.0.
        assertTrue(value.isValid(pos, center, Direction.WEST, 2, 1));
        // Unlisted west falls back to the target point, whose x of 11 matches. Listed east gives
        // the center's x of 10, which does not match.
        assertTrue(processor.isValid(pos, center, Direction.WEST, 2, 1));
        assertFalse(processor.isValid(pos, center, Direction.EAST, 2, 1));
    }

    /**
     * Wraps a condition in a shape without depth, so only the radius bounds apply; radius 2 keeps
     * the offset of 1 in range.
     */
    private static MinerShape shape(String condition) {
        return parse("{\"display_name\": \"Directional\", \"uses_depth\": false, \"condition\": " + condition + "}").getOrThrow();
    }
}
