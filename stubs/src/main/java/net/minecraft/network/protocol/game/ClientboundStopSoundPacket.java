// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundStopSoundPacket: keeps only what the console's /stopsound needs.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

/** Null fields mean every sound / every source. */
public record ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) implements Packet<Object> {
}
