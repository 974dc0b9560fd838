// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffect: keeps only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public record MobEffect(ResourceLocation id) {
    @Override public String toString() { return id.toString(); }
}
