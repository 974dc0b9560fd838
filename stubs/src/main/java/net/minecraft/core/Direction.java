// Stand-in for Minecraft 1.20.1's net.minecraft.core.Direction: keeps only what the mod calls.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int stepX, stepY, stepZ;

    Direction(int x, int y, int z) { stepX = x; stepY = y; stepZ = z; }

    public int m_122429_() { return stepX; }
    public int m_122431_() { return stepZ; }

    /** The horizontal direction a yaw faces (0 = south, 90 = west, 180 = north, 270 = east). */
    public static Direction fromYRot(double yRot) {
        return new Direction[] { SOUTH, WEST, NORTH, EAST }[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }
}
