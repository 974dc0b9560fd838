// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundClearTitlesPacket: keeps only what the console's /title needs.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundClearTitlesPacket(boolean resetTimes) implements Packet<Object> {
}
