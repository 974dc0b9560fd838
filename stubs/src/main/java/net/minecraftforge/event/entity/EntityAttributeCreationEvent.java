// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeCreationEvent: keeps only what the mod calls.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the MOD bus after the registries: each living entity type of a mod must be given its attributes here. */
public class EntityAttributeCreationEvent extends Event {
    /** What was put; the host keeps it as the types' attributes. */
    public final Map<EntityType<?>, AttributeSupplier> suppliers = new LinkedHashMap<>();

    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) { suppliers.put(entity, map); }
}
