// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleOptions: keeps only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public interface ParticleOptions {
    ResourceLocation id();
}
