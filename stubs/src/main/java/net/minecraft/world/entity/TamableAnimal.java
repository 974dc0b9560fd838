// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.TamableAnimal: keeps only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** An animal a player can tame. */
public abstract class TamableAnimal extends PathfinderMob {
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
}
