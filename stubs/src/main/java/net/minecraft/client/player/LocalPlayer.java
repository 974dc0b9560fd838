// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer: keeps only what the mod calls.
package net.minecraft.client.player;

import java.util.Collection;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/** The client's copy of the integrated server's player: shares its inventory, reads its health and effects, copies its place each tick. */
public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    private final ServerPlayer source;

    public LocalPlayer(ClientLevel level, ServerPlayer source) {
        super(level, source.m_36316_());
        this.source = source;
        this.inventory = source.m_150109_();
        copyFrom(source);
    }

    /** Copies position, rotation and motion from the server player. */
    public void copyFrom(ServerPlayer player) {
        setPos(player.m_20185_(), player.m_20186_(), player.m_20189_());
        setRot(player.m_146908_(), player.m_146909_());
        m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_, player.m_20184_().f_82481_);
    }

    @Override public float getHealth() { return source.getHealth(); }
    @Override public boolean m_6084_() { return source.m_6084_(); }
    @Override public boolean m_21023_(MobEffect effect) { return source.m_21023_(effect); }
    @Override public Collection<MobEffectInstance> getActiveEffects() { return source.getActiveEffects(); }
}
