// Stand-in for Minecraft's Direction: the six block faces, each on an axis.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import net.minecraft.util.StringRepresentable;

/**
 * Only names and axes here; Minecraft's Direction also has opposites, step offsets, normals and
 * rotations, and its Axis has more than the two ends.
 */
public enum Direction implements StringRepresentable {
    DOWN("down", Axis.Y),
    UP("up", Axis.Y),
    NORTH("north", Axis.Z),
    SOUTH("south", Axis.Z),
    WEST("west", Axis.X),
    EAST("east", Axis.X);

    public static final Codec<Direction> CODEC = StringRepresentable.fromEnum(Direction::values);
    private final String name;
    private final Axis axis;

    Direction(String name, Axis axis) {
        this.name = name;
        this.axis = axis;
    }

    public Axis getAxis() {
        return axis;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

    public enum Axis implements StringRepresentable {
        X("x"),
        Y("y"),
        Z("z");

        public static final Codec<Axis> CODEC = StringRepresentable.fromEnum(Axis::values);
        private final String name;

        Axis(String name) {
            this.name = name;
        }

        public Direction getPositive() {
            return switch (this) {
                case X -> EAST;
                case Y -> UP;
                case Z -> SOUTH;
            };
        }

        public Direction getNegative() {
            return switch (this) {
                case X -> WEST;
                case Y -> DOWN;
                case Z -> NORTH;
            };
        }

        @Override
        public String getSerializedName() {
            return name;
        }
    }
}
