// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.Wolf: keeps only what the console needs (a tamable animal).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    public Wolf(EntityType<Wolf> type, Level level) { super(type, level); }

    @Override public float getMaxHealth() { return 8F; }
}
