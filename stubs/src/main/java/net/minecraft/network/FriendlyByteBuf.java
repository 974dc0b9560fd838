// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf: keeps only what the mod calls.
package net.minecraft.network;

/** The extra data a server sends with a menu; the stand-in sends none. */
public class FriendlyByteBuf {
}
