// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level: keeps only what the mod calls.
package net.minecraft.world.level;

import host.Host;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** A dimension: flat terrain (its flat layers, else grass at y 63 on dirt and stone) plus the blocks set, its entities and its day time. */
public class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    /** The dimension's flat layers from y -64 up; null for the overworld's terrain. */
    private final List<Block> layers;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.m_216327_();
    private final DamageSources damageSources = new DamageSources();
    protected long dayTime;
    private int blockLines;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.clientSide = clientSide;
        this.layers = host.Resources.flatLayers(dimension.m_135782_());
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_5776_() { return clientSide; }
    public RandomSource m_213780_() { return random; }
    public DamageSources m_269111_() { return damageSources; }
    public MinecraftServer m_7654_() { return null; }
    public long m_46468_() { return dayTime; }
    public boolean m_46462_() { long t = dayTime % 24000; return t >= 13000 && t < 23000; }

    /** The block at a position: one that was set, else the flat terrain. */
    public BlockState m_8055_(BlockPos pos) {
        BlockState set = blocks.get(pos);
        if (set != null) return set;
        int y = pos.m_123342_();
        if (layers != null) return (y >= -64 && y < layers.size() - 64 ? layers.get(y + 64) : Blocks.f_50016_).m_49966_();
        return (y == 63 ? Blocks.f_50440_ : y >= 60 && y < 63 ? Blocks.f_50493_ : y > -64 && y < 60 ? Blocks.STONE
                : y == -64 ? Blocks.BEDROCK : Blocks.f_50016_).m_49966_();
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_8055_(pos).equals(state)) return false;
        blocks.put(pos, state);
        if (blockLines++ < 8) Host.out("block", state + " at " + pos + " in " + dimension.m_135782_());
        return true;
    }

    /** Ends a batch of block changes: past the first 8 lines only a count is printed. */
    public void flushBlockLines() {
        if (blockLines > 8) Host.out("block", "... and " + (blockLines - 8) + " more block changes in " + dimension.m_135782_());
        blockLines = 0;
    }

    /** Sets a block without printing it (a place that an event may still undo). */
    public void setBlockQuietly(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState old = m_8055_(pos);
        if (old.isAir()) return false;
        m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        ItemStack stack = new ItemStack(old.m_60734_());
        if (drop && !clientSide && !stack.m_41619_())
            m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.25, pos.m_123343_() + 0.5, stack));
        return true;
    }

    /** Adds the entity unless an EntityJoinLevelEvent listener cancels it. */
    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        String where = " at " + fmt(entity.m_20185_()) + " " + fmt(entity.m_20186_()) + " " + fmt(entity.m_20189_()) + " in " + dimension.m_135782_();
        if (entity instanceof LightningBolt bolt) Host.out("lightning", (bolt.isVisualOnly() ? "visual bolt" : "bolt") + where);
        else if (!(entity instanceof Player)) Host.out("spawn", entity.describe() + where);
        return true;
    }

    public void removeEntity(Entity entity, boolean announce) {
        if (entities.remove(entity) && announce) Host.out("remove", entity.describe());
    }

    /** Puts an entity in without the join event or a line (a player respawning). */
    public void addEntityQuietly(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
    }

    public List<Entity> getEntities() { return new ArrayList<>(entities); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && !entity.isRemoved() && entity.m_20191_().intersects(box)) found.add(type.cast(entity));
        return found;
    }

    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        for (Entity entity : entities)
            if (entity instanceof Player player && player.m_6084_() && player.m_20182_().m_82554_(from.m_20182_()) <= distance
                    && (nearest == null || player.m_20182_().m_82554_(from.m_20182_()) < nearest.m_20182_().m_82554_(from.m_20182_())))
                nearest = player;
        return nearest;
    }

    /** A sound at a position, heard by the players of a server level. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (!clientSide && entities.stream().anyMatch(e -> e instanceof Player)) printSound(sound, source, volume, pitch, x, y, z);
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /** Plays only on a client; a server level does nothing. */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
    }

    /** Shows only on a client; a server level does nothing. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /** Prints "[sound] id SOURCE volume pitch at x y z", or Minecraft's warning for a sound that cannot play. */
    public static void printSound(SoundEvent sound, SoundSource source, float volume, float pitch, double x, double y, double z) {
        if (sound == null) { Host.out("warn", "Unable to play empty soundEvent"); return; }
        if (!host.Resources.soundPlayable(sound.m_11660_())) { Host.out("warn", "Unable to play unknown soundEvent: " + sound.m_11660_()); return; }
        Host.out("sound", sound.m_11660_() + " " + source + " " + fmt(volume) + " " + fmt(pitch) + " at " + fmt(x) + " " + fmt(y) + " " + fmt(z));
    }

    /** A number rounded to two decimals, as the host prints it. */
    public static String fmt(double v) { return String.valueOf(Math.round(v * 100) / 100.0); }
}
