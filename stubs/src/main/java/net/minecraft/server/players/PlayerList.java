// Stand-in for Minecraft 1.20.1's net.minecraft.server.players.PlayerList: keeps only what the mod calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> m_11314_() { return players; }
    public void add(ServerPlayer player) { players.add(player); }
    /**
     * Only unlists; the game's remove also saves and notifies clients.
     */
    public void remove(ServerPlayer player) { players.remove(player); }

    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer player : players) if (player.m_36316_().getName().equalsIgnoreCase(name)) return player;
        return null;
    }
}
