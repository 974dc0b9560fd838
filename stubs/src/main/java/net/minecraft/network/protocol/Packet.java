// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.Packet: keeps only what the mod calls.
package net.minecraft.network.protocol;

/** A message from the server to a client; the connection shows it (see ServerGamePacketListenerImpl). */
public interface Packet<T> {
}
