// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Explosion: keeps only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/** What ServerLevel.explode did: where, how strong, and who caused it. */
public record Explosion(Level level, Entity source, double x, double y, double z, float radius) {
}
