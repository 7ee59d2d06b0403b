// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos offset(int x, int y, int z) {
        return new BlockPos(getX + x, getY + y, getZ + z);
    }

    public int get(Direction.Axis axis) {
        return switch (axis) {
            case X -> getX;
            case Y -> getY;
            case Z -> getZ;
        };
    }

    public double distSqr(BlockPos other) {
        double x = getX - other.getX, y = getY - other.getY, z = getZ - other.getZ;
        return x * x + y * y + z * z;
    }

    public int distManhattan(BlockPos other) {
        return Math.abs(getX - other.getX) + Math.abs(getY - other.getY) + Math.abs(getZ - other.getZ);
    }

    public int distChessboard(BlockPos other) {
        return Math.max(Math.abs(getX - other.getX), Math.max(Math.abs(getY - other.getY), Math.abs(getZ - other.getZ)));
    }

    @Override
    public String toString() {
        // Gives (1, 2, 3), unlike Minecraft, which gives BlockPos{x=1, y=2, z=3}.
        return "(" + getX + ", " + getY + ", " + getZ + ")";
    }
}
