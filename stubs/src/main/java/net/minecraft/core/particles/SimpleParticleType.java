// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.SimpleParticleType: keeps only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType implements ParticleOptions {
    private final ResourceLocation id;

    public SimpleParticleType(String path) { id = new ResourceLocation("minecraft", path); }

    @Override public ResourceLocation id() { return id; }
    @Override public String toString() { return id.toString(); }
}
