// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleTypes: keeps only what the mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Unlike Minecraft, these types are never added to the particle registry.
     */
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("large_smoke");
    public static final SimpleParticleType f_123756_ = new SimpleParticleType("lava");
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
    public static final SimpleParticleType f_123783_ = new SimpleParticleType("ash");
    public static final SimpleParticleType f_123792_ = new SimpleParticleType("angry_villager");
    public static final SimpleParticleType f_123798_ = new SimpleParticleType("damage_indicator");
}
