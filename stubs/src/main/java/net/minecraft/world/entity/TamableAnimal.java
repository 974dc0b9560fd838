// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.TamableAnimal: keeps only what the mod calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

/** An animal a player can tame; keeps its owner. */
public abstract class TamableAnimal extends PathfinderMob {
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public UUID getOwnerUUID() { return owner; }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
}
