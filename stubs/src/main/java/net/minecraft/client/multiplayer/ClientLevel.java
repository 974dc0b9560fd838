// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel: keeps only what the mod calls.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** The client's view of one dimension of the integrated server: blocks, time and entities are read from the server level. */
public class ClientLevel extends Level {
    private final ServerLevel server;

    public ClientLevel(ServerLevel server) {
        super(server.m_46472_(), true);
        this.server = server;
    }

    public ServerLevel server() { return server; }

    @Override public BlockState m_8055_(BlockPos pos) { return server.m_8055_(pos); }
    @Override public long m_46468_() { return server.m_46468_(); }
    @Override public boolean m_46462_() { return server.m_46462_(); }
    @Override public List<Entity> getEntities() { return server.getEntities(); }
    @Override public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return server.m_45976_(type, box); }
    @Override public Player m_45930_(Entity from, double distance) { return server.m_45930_(from, distance); }

    @Override
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        if (sound == null) { host.Host.out("warn", "Unable to play empty soundEvent"); return; }
        // The delayed flag is ignored here; Minecraft's client level, when it is set, holds back a
        // distant sound by its distance from the camera.
        Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, m_213780_(), x, y, z));
    }

    /** On a client a sound made by the local player is heard at once. */
    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (except != null && except == Minecraft.m_91087_().f_91074_) m_7785_(x, y, z, sound, source, volume, pitch, false);
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        host.Host.out("particles", particle.id() + " at " + fmt(x) + " " + fmt(y) + " " + fmt(z) + " moving " + fmt(dx) + " " + fmt(dy) + " " + fmt(dz));
    }
}
