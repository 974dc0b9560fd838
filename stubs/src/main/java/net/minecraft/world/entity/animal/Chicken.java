// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.Chicken: keeps only what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Chicken extends PathfinderMob {
    public Chicken(EntityType<Chicken> type, Level level) { super(type, level); }

    @Override public float getMaxHealth() { return 4F; }
}
