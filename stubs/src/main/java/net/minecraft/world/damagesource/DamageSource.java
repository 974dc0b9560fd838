// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource: keeps only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity entity;

    public DamageSource(ResourceKey<DamageType> type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public boolean m_276093_(ResourceKey<DamageType> key) { return type == key; }
    public Entity m_7639_() { return entity; }

    /**
     * Type id here; Minecraft prints the type's message id.
     */
    @Override public String toString() { return type.m_135782_().toString(); }
}
