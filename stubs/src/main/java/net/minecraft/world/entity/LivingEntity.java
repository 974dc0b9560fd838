// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity: keeps only what the mod calls.
package net.minecraft.world.entity;

import host.Host;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** An entity with health and effects; damage and death go through Forge's events. */
public class LivingEntity extends Entity {
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        // As in the game, a mod's living entity type that got no attributes cannot be built.
        if (!"minecraft".equals(type.id().getNamespace()) && !Host.ATTRIBUTES.containsKey(type))
            throw new IllegalStateException("Entity " + type + " has no attributes");
        health = getMaxHealth();
    }

    public float getMaxHealth() { return 20F; }
    public float getHealth() { return health; }
    public void setHealth(float value) { health = Math.max(0F, Math.min(value, getMaxHealth())); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }

    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /** Posts LivingHurtEvent; unless cancelled the (possibly changed) amount is taken off, and 0 health is death. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (level.m_5776_() || !m_6084_() || isInvulnerable()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return false;
        health = Math.max(0F, health - event.getAmount());
        Host.out("damage", describe() + " took " + event.getAmount() + " " + source + (source.m_7639_() != null
                ? " from " + source.m_7639_().describe() : "") + ", health " + health);
        if (health <= 0) die(source);
        return true;
    }

    /** Posts LivingDeathEvent; unless cancelled prints the death and calls onDeath. */
    protected void die(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        Host.out("death", describe() + " died (" + source + (source.m_7639_() != null ? " by " + source.m_7639_().describe() : "") + ")");
        effects.clear();
        onDeath();
    }

    /** What follows a death: a mob's body is gone. */
    protected void onDeath() {
        level.removeEntity(this, false);
        setRemoved();
    }

    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.getEffect());
        if (old == null) Host.out("effect", describe() + " got " + effect);
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || effect.getAmplifier() == old.getAmplifier() && effect.getDuration() > old.getDuration())
            effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    public boolean m_21195_(MobEffect effect) {
        if (effects.remove(effect) == null) return false;
        Host.out("effect", describe() + " lost " + effect);
        return true;
    }

    /** Posts LivingTickEvent (cancel skips the tick), then moves and counts the effects down. */
    @Override
    public void tick() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.tick();
        for (MobEffectInstance effect : new ArrayList<>(effects.values()))
            if (!effect.tick() && effects.remove(effect.getEffect()) != null) Host.out("effect", describe() + " lost " + effect.getEffect());
    }
}
