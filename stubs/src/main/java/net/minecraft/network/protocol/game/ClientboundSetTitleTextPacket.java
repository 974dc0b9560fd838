// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket: keeps only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSetTitleTextPacket(Component text) implements Packet<Object> {
}
