// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Mob: keeps only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A living entity with AI (which the stand-in reduces to turning its head toward what it looks at). */
public class Mob extends LivingEntity {
    private boolean noAi;
    private final LookControl lookControl = new LookControl(this);

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }

    public void m_21557_(boolean value) { noAi = value; }
    public boolean m_21525_() { return noAi; }
    public LookControl m_21563_() { return lookControl; }

    /** Turns the whole body to face the entity's eyes. */
    public void m_21391_(Entity target, float maxYaw, float maxPitch) {
        m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_().m_82549_(new Vec3(0, target.m_20192_(), 0)));
    }

    @Override
    public void tick() {
        super.tick();
        if (!noAi && m_6084_()) lookControl.tick();
    }
}
