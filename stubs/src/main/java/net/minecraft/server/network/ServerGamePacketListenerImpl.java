// Stand-in for Minecraft 1.20.1's net.minecraft.server.network.ServerGamePacketListenerImpl: keeps only what the mod calls.
package net.minecraft.server.network;

import host.Host;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundClearTitlesPacket;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerPlayer;

/** The player's connection: what is sent to the client is printed as the player would see it. */
public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    public void m_9829_(Packet<?> packet) {
        if (packet instanceof ClientboundSetTitleTextPacket p) Host.out("title", p.text().getString());
        else if (packet instanceof ClientboundSetSubtitleTextPacket p) Host.out("subtitle", p.text().getString());
        else if (packet instanceof ClientboundSetTitlesAnimationPacket p) Host.out("title", "times " + p.fadeIn() + " " + p.stay() + " " + p.fadeOut());
        else if (packet instanceof ClientboundClearTitlesPacket p) Host.out("title", p.resetTimes() ? "reset" : "clear");
        else if (packet instanceof ClientboundStopSoundPacket p)
            Host.out("sound", "stop " + (p.name() == null ? "*" : p.name()) + " " + (p.source() == null ? "*" : p.source()));
    }

    /** Closes the connection: the player leaves the server and the client goes back to the title screen. */
    public void m_9942_(Component reason) {
        Host.out("disconnect", reason.getString());
        player.f_8924_.removePlayer(player);
        Host.leave();
    }
}
