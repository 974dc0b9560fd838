// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket: keeps only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) implements Packet<Object> {
}
