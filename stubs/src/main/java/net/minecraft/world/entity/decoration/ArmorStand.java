// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.decoration.ArmorStand: keeps only what the mod calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    private boolean marker;

    public ArmorStand(EntityType<ArmorStand> type, Level level) { super(type, level); }

    public boolean isMarker() { return marker; }

    /**
     * Saves only these three flags, while the game's armour stand also saves its pose, size, arms
     * and base plate.
     */
    public void m_7380_(CompoundTag tag) {
        tag.m_128379_("Invisible", isInvisible());
        tag.m_128379_("Marker", marker);
        tag.m_128379_("NoGravity", isNoGravity());
    }

    public void m_7378_(CompoundTag tag) {
        m_6842_(tag.m_128471_("Invisible"));
        marker = tag.m_128471_("Marker");
        m_20242_(tag.m_128471_("NoGravity"));
    }
}
