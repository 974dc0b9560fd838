// Stand-in for Forge's net.minecraftforge.event.ServerChatEvent: keeps only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

/** A chat message a player sent; cancelled, nobody sees it. */
public class ServerChatEvent extends Event {
    private final ServerPlayer player;
    private Component message;

    public ServerChatEvent(ServerPlayer player, String rawText, Component message) {
        this.player = player;
        this.message = message;
    }

    public ServerPlayer getPlayer() { return player; }
    public Component getMessage() { return message; }
}
