// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.EntityModel: keeps only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {}
