// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.sounds.SoundInstance: keeps only what the mod calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
    enum Attenuation { NONE, LINEAR }

    ResourceLocation getLocation();
    SoundSource getSource();
    float getVolume();
    float getPitch();
    boolean isLooping();
    /** Relative sounds (UI, music) have no place in the world. */
    boolean isRelative();
    double getX();
    double getY();
    double getZ();
}
