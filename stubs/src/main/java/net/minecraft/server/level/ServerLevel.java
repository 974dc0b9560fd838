// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel: keeps only what the mod calls.
package net.minecraft.server.level;

import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** A level on the integrated server: ticks its players and entities, keeps time and weather. */
public class ServerLevel extends Level {
    private final MinecraftServer server;
    private boolean raining, thundering;
    private int weatherTime, clearTime;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override public MinecraftServer m_7654_() { return server; }

    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : entities) if (entity instanceof ServerPlayer player) players.add(player);
        return players;
    }

    /** Prints the time when it jumps (not when it merely advances by a tick). */
    public void m_8615_(long time) {
        if (Math.abs(time - dayTime) > 1) Host.out("time", time + " in " + m_46472_().m_135782_());
        dayTime = time;
    }

    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.clearTime = clearTime;
        this.weatherTime = weatherTime;
        setWeather(raining, thundering);
    }

    private void setWeather(boolean raining, boolean thundering) {
        if (raining != this.raining || thundering != this.thundering)
            Host.out("weather", (thundering ? "thunder" : raining ? "rain" : "clear") + " in " + m_46472_().m_135782_());
        this.raining = raining;
        this.thundering = thundering;
    }

    public boolean m_46470_() { return thundering; }
    public boolean isRaining() { return raining; }

    /** The first air above the highest block of the column. */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // The Heightmap type is ignored: the column is scanned from y 320 down to -64, where
        // Minecraft reads the heightmap of that type.
        int y = 320;
        while (y > -64 && m_8055_(new BlockPos(pos.m_123341_(), y - 1, pos.m_123343_())).isAir()) y--;
        return new BlockPos(pos.m_123341_(), y, pos.m_123343_());
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        List<ServerPlayer> players = m_6907_();
        // Every player in the level counts here, near or far, where Minecraft sends particles only
        // to players within range.
        if (!players.isEmpty()) Host.out("particles", particle.id() + " x" + count + " at " + fmt(x) + " " + fmt(y) + " " + fmt(z));
        return players.size();
    }

    /** Prints the explosion, plays its sound and hurts living entities within twice the radius (blocks are kept). */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Host.out("explosion", "power " + radius + " at " + fmt(x) + " " + fmt(y) + " " + fmt(z) + " in " + m_46472_().m_135782_());
        m_6263_(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 4F, 1F);
        for (Entity entity : new ArrayList<>(entities)) {
            double distance = Math.sqrt(Math.pow(entity.m_20185_() - x, 2) + Math.pow(entity.m_20186_() - y, 2) + Math.pow(entity.m_20189_() - z, 2));
            // Unlike Minecraft, cover is ignored: radius 4 at distance 2 gives ceil((1 - 2/8) * 4
            // * 4) = 12 damage.
            if (entity instanceof LivingEntity living && distance < radius * 2)
                living.m_6469_(m_269111_().explosion(source), (float) Math.ceil((1 - distance / (radius * 2)) * radius * 4));
        }
        return new Explosion(this, source, x, y, z, radius);
    }

    /** One level tick: LevelTickEvent START, time and weather, each player (PlayerTickEvent around it), each other entity, END. */
    public void tick() {
        flushBlockLines();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        dayTime++;
        // Weather never starts on its own here: rain only ends when weatherTime runs out, where
        // Minecraft's weather cycle also starts it.
        if (raining && weatherTime > 0 && --weatherTime == 0) setWeather(false, false);
        if (!raining && clearTime > 0) clearTime--;
        for (ServerPlayer player : m_6907_()) {
            if (player.m_9236_() != this || player.isRemoved()) continue;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        for (Entity entity : new ArrayList<>(entities))
            if (!(entity instanceof Player) && entity.m_9236_() == this && !entity.isRemoved()) entity.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
        flushBlockLines();
    }
}
