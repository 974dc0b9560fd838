// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer: keeps only what the mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import host.Host;
import java.util.Set;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The player on the server: its connection, its permission level (4 unless set lower), respawn after death. */
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_;
    public int permissionLevel = 4;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.f_8924_ = server;
        this.f_8906_ = new ServerGamePacketListenerImpl(this);
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }

    public void m_8999_(ServerLevel dest, double x, double y, double z, float yRot, float xRot) {
        m_264318_(dest, x, y, z, Set.of(), yRot, xRot);
    }

    /** Teleports and prints where the player went. */
    @Override
    public boolean m_264318_(ServerLevel dest, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        if (!super.m_264318_(dest, x, y, z, relative, yRot, xRot)) return false;
        Host.out("teleport", describe() + " to " + fmt(x) + " " + fmt(y) + " " + fmt(z) + " in " + dest.m_46472_().m_135782_());
        return true;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, m_284548_(), permissionLevel, describe(), f_8924_, false);
    }

    /** The player respawns at once at the overworld's spawn, healed and fed. */
    @Override
    protected void onDeath() {
        ServerLevel overworld = f_8924_.m_129880_(Level.f_46428_);
        level.removeEntity(this, false);
        m_8127_();
        m_7678_(0.5, 64, 0.5, 0F, 0F);
        m_20334_(0, 0, 0);
        overworld.addEntityQuietly(this);
        setHealth(getMaxHealth());
        m_36324_().m_38705_(20);
        m_36324_().m_38717_(5F);
        Host.out("spawn", describe() + " respawned at 0.5 64.0 0.5 in " + overworld.m_46472_().m_135782_());
    }

    private static String fmt(double v) { return Level.fmt(v); }
}
