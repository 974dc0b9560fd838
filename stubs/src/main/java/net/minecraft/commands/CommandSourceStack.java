// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSourceStack: keeps only what the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import host.Host;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Who runs a command: an entity (or none for the console), where, with what permission; feedback prints [command]. */
public class CommandSourceStack {
    private final Entity entity;
    private final ServerLevel level;
    private final int permission;
    private final String name;
    private final MinecraftServer server;
    private final boolean silent;

    public CommandSourceStack(Entity entity, ServerLevel level, int permission, String name, MinecraftServer server, boolean silent) {
        this.entity = entity;
        this.level = level;
        this.permission = permission;
        this.name = name;
        this.server = server;
        this.silent = silent;
    }

    public Entity m_81373_() { return entity; }
    public ServerLevel m_81372_() { return level; }
    public MinecraftServer getServer() { return server; }
    public boolean m_6761_(int level) { return permission >= level; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public CommandSourceStack m_81324_() { return new CommandSourceStack(entity, level, permission, name, server, true); }
    public CommandSourceStack m_81325_(int level) { return new CommandSourceStack(entity, this.level, level, name, server, silent); }

    /**
     * broadcastToOps is ignored here, and the message only prints for a non-silent source;
     * Minecraft also relays it to operators when the flag is set.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        if (!silent) Host.out("command", message.get().getString());
    }

    public void m_81352_(Component message) {
        if (!silent) Host.out("command", message.getString());
    }
}
