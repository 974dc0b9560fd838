// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.MobSpawnType: keeps only what the mod calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWN_EGG, COMMAND, MOB_SUMMONED
}
