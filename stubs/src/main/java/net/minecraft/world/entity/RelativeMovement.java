// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.RelativeMovement: keeps only what the mod calls.
package net.minecraft.world.entity;

/** Which teleport coordinates are relative (the stand-in treats all as absolute). */
public enum RelativeMovement {
    X, Y, Z, Y_ROT, X_ROT
}
