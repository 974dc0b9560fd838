// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageType: keeps only what the mod calls.
package net.minecraft.world.damagesource;

/** A kind of damage; named by its ResourceKey. */
public final class DamageType {
    private DamageType() {}
}
