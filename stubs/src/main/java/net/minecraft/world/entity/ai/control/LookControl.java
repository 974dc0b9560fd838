// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.LookControl: keeps only what the mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Where a mob wants to look; each tick of a mob with AI turns its head there. */
public class LookControl {
    private final Mob mob;
    private Entity target;

    public LookControl(Mob mob) { this.mob = mob; }

    public void m_24960_(Entity target, float maxYaw, float maxPitch) { this.target = target; }

    public void tick() {
        if (target == null) return;
        double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
        mob.m_5616_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90F);
        target = null;
    }
}
