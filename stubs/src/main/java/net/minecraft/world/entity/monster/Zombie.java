// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.Zombie: keeps only what the console needs (a mob that is no chicken).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Zombie extends PathfinderMob {
    public Zombie(EntityType<Zombie> type, Level level) { super(type, level); }
}
