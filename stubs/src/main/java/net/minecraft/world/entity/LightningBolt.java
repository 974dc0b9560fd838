// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LightningBolt: keeps only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A strike: printed when it is added to a level, gone a few ticks later. */
public class LightningBolt extends Entity {
    private boolean visualOnly;

    public LightningBolt(EntityType<LightningBolt> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    public void m_20874_(boolean value) { visualOnly = value; }
    public boolean isVisualOnly() { return visualOnly; }

    @Override
    public void tick() {
        super.tick();
        if (f_19797_ >= 3) {
            level.removeEntity(this, false);
            setRemoved();
        }
    }
}
