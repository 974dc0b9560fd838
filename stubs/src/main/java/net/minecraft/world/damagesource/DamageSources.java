// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSources: keeps only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    /**
     * New source per call; Minecraft caches sourceless ones such as generic.
     */
    public DamageSource m_269264_() { return source(DamageTypes.GENERIC, null); }
    public DamageSource m_269425_() { return source(DamageTypes.MAGIC, null); }
    public DamageSource m_269548_() { return source(DamageTypes.LIGHTNING_BOLT, null); }
    public DamageSource playerAttack(Entity player) { return source(DamageTypes.PLAYER_ATTACK, player); }
    public DamageSource explosion(Entity cause) { return source(DamageTypes.EXPLOSION, cause); }

    public DamageSource source(ResourceKey<DamageType> type, Entity entity) { return new DamageSource(type, entity); }
}
