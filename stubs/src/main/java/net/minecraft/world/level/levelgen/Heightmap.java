// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.Heightmap: keeps only what the mod calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { WORLD_SURFACE, MOTION_BLOCKING }
}
