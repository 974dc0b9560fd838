// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry: keeps only what the mod calls.
package net.minecraft.core;

/** Only used as the type of registry keys; the entries live in ForgeRegistries. */
public interface Registry<T> {
}
