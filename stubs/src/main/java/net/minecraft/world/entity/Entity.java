// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity: keeps only what the mod calls.
package net.minecraft.world.entity;

import java.util.Set;
import java.util.UUID;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

/** Anything in a level: position, motion, rotation, riding, name, persistent data. */
public class Entity {
    private static int nextId = 1;
    private final EntityType<?> type;
    protected Level level;
    private final int id = nextId++;
    protected UUID uuid = UUID.randomUUID();
    protected double x, y, z;
    private Vec3 motion = Vec3.ZERO;
    protected float yRot, xRot, yHeadRot;
    public int f_19797_;
    public boolean f_19864_;
    private boolean removed, noGravity, invisible, invulnerable, customNameVisible;
    private Component customName;
    private Entity vehicle;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public boolean isRemoved() { return removed; }
    public void setRemoved() { removed = true; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public float m_20192_() { return type.height * 0.85F; }
    public double m_20188_() { return y + m_20192_(); }
    public float m_20206_() { return type.height; }
    public AABB m_20191_() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6027_(double x, double y, double z) { setPos(x, y, z); }
    public void m_20219_(Vec3 pos) { setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_6021_(double x, double y, double z) { setPos(x, y, z); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); setRot(yRot, xRot); }

    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; this.yHeadRot = yRot; }
    public Direction m_6350_() { return Direction.fromYRot(yRot); }

    /** The unit vector the entity looks along (yaw 0 = +z, pitch -90 = up). */
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** Turns to look at a point from the eyes (or feet). */
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        double dx = target.f_82479_ - x, dy = target.f_82480_ - (anchor == EntityAnchorArgument.Anchor.EYES ? m_20188_() : y), dz = target.f_82481_ - z;
        yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90F;
        xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        yHeadRot = yRot;
    }

    public boolean m_6084_() { return !removed; }
    public void m_20331_(boolean value) { invulnerable = value; }
    public boolean isInvulnerable() { return invulnerable; }
    public void m_20242_(boolean value) { noGravity = value; }
    public boolean isNoGravity() { return noGravity; }
    public void m_6842_(boolean value) { invisible = value; }
    public boolean isInvisible() { return invisible; }
    public void m_6593_(Component name) { customName = name; }
    public void m_20340_(boolean visible) { customNameVisible = visible; }
    public CompoundTag getPersistentData() { return persistentData; }

    /**
     * Without a custom name this is a literal made from the type id, where Minecraft gives the
     * type's translatable name.
     */
    public Component m_7755_() { return customName != null ? customName : Component.m_237113_(type.displayName()); }

    /** How the host names this entity in its lines: type id and entity id. */
    public String describe() { return type.id() + " #" + id; }

    public void m_213846_(Component message) {
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /** Removes the entity from its level. */
    public void m_146870_() {
        if (removed) return;
        if (level != null) level.removeEntity(this, true);
        removed = true;
    }

    public boolean m_7998_(Entity vehicle, boolean force) {
        // The force flag is ignored and the vehicle keeps no passenger list, while Minecraft adds
        // the rider to the vehicle's passengers and, without force, checks whether riding is
        // allowed.
        if (vehicle == this || vehicle.level != level) return false;
        this.vehicle = vehicle;
        setPos(vehicle.x, vehicle.y, vehicle.z);
        return true;
    }

    public void m_8127_() { vehicle = null; }
    public Entity getVehicle() { return vehicle; }

    /** Moves to (x, y, z) in the destination level; another level posts EntityTravelToDimensionEvent first. */
    public boolean m_264318_(ServerLevel dest, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        if (dest != level) {
            if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, dest.m_46472_()))) return false;
            m_8127_();
            level.removeEntity(this, false);
            m_7678_(x, y, z, yRot, xRot);
            dest.m_7967_(this);
        } else {
            m_7678_(x, y, z, yRot, xRot);
        }
        motion = Vec3.ZERO;
        return true;
    }

    /** One game tick: age, follow the vehicle, touch the blocks inside. No physics: motion is only kept. */
    public void tick() {
        f_19797_++;
        // A rider sits exactly on the vehicle's position here, where Minecraft lifts it by the
        // vehicle's passenger offset.
        if (vehicle != null) {
            if (vehicle.removed) m_8127_();
            else setPos(vehicle.x, vehicle.y, vehicle.z);
        }
        touchBlocks();
    }

    private void touchBlocks() {
        AABB box = m_20191_().m_82400_(-1e-3);
        Level start = level;
        for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274561_(box.minX, box.minY, box.minZ), BlockPos.m_274561_(box.maxX, box.maxY, box.maxZ))) {
            if (removed || level != start) return;
            BlockState state = level.m_8055_(pos);
            if (!state.isAir()) state.m_60734_().m_7892_(state, level, pos, this);
        }
    }
}
