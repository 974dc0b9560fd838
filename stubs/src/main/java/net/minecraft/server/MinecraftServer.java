// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer: keeps only what the mod calls.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import host.Host;
import host.Resources;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

/** The integrated server: a level for the overworld and each mod dimension, the players, the commands, the tick. */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final List<TickTask> tasks = new ArrayList<>();
    private int tickCount;

    /** Builds the levels and posts RegisterCommandsEvent. */
    public MinecraftServer() {
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
        for (ResourceLocation dimension : Resources.dimensions()) {
            ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, dimension);
            levels.putIfAbsent(key, new ServerLevel(this, key));
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    /** Adds a player to the overworld at (x, y, z); the join event is posted. */
    public ServerPlayer addPlayer(String name, double x, double y, double z) {
        ServerLevel overworld = m_129880_(Level.f_46428_);
        ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
        player.setPos(x, y, z);
        playerList.add(player);
        overworld.m_7967_(player);
        Host.out("chat", name + " joined the game");
        return player;
    }

    public void removePlayer(ServerPlayer player) {
        playerList.remove(player);
        player.m_9236_().removeEntity(player, false);
        player.setRemoved();
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public Collection<ServerLevel> getAllLevels() { return levels.values(); }
    public Commands m_129892_() { return commands; }
    public PlayerList m_6846_() { return playerList; }
    public int m_129921_() { return tickCount; }

    /** The server console's source: no entity, permission 4, in the overworld. */
    public CommandSourceStack m_129893_() {
        return new CommandSourceStack(null, m_129880_(Level.f_46428_), 4, "Server", this, false);
    }

    public void m_6937_(TickTask task) { tasks.add(task); }

    /** One tick: ServerTickEvent START, each level's tick, ServerTickEvent END, then the queued tasks whose tick has come. */
    public void tickServer() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel level : new ArrayList<>(levels.values())) level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
        List<TickTask> due = tasks.stream().filter(task -> task.tick <= tickCount).toList();
        tasks.removeAll(due);
        due.forEach(TickTask::run);
    }
}
