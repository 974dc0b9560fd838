/*
 * A pathfinding mob with no behaviour beyond its superclass; BanModEntities registers its type and
 * attributes.
 */
package net.mcreator.ban.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class ProvodnikEntity extends PathfinderMob {
	public ProvodnikEntity(EntityType<ProvodnikEntity> type, Level world) {
		super(type, world);
	}
}
