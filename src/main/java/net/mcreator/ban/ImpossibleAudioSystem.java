/*
 * Plays rare positional ambient sounds around the client player. Each client tick either spends
 * the cooldown or rolls a chance that narrows as distortionLevel grows. A hit calls trigger, which
 * picks one of three sounds and a position below or around the player. The hit then starts a new
 * cooldown and raises distortionLevel by 3.
 */
package net.mcreator.ban;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban", value = Dist.CLIENT)
public class ImpossibleAudioSystem {

    private static int cooldown = 0;

    // 🔥 уровень “искажения мира” (растёт с каждым событием)
    public static int distortionLevel = 0;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;

        Level level = player.m_9236_();
        RandomSource random = level.m_213780_();

        // 🧠 кулдаун между событиями
        if (cooldown > 0) {
            cooldown--;
            return;
        }

        // 🎲 шанс события (чем выше distortion — тем чаще жуть)
        int chance = 1800 - distortionLevel * 5;
        if (chance < 500) chance = 500;

        if (random.m_188503_(chance) != 0) return;

        // 🚨 запуск НЕВОЗМОЖНОГО события
        trigger(player, random);

        // ⏳ после события пауза (чтобы не спамило)
        cooldown = 20 * (15 + random.m_188503_(25));

        // 📈 усиливаем хоррор
        distortionLevel += 3;
    }

    private static void trigger(Player player, RandomSource random) {
        // nextInt(3) yields 0..2, so exactly one case runs per event.
        int type = random.m_188503_(3);

        switch (type) {

            // 🧠 1. ЧУЖОЙ ЗВУК ИЗ-ПОД ЗЕМЛИ
            case 0 -> play(player, randomPos(player, 20, 6, 20),
                    SoundEvents.f_12540_, 0.7f, 1.0f);

            // 👣 2. ШАГИ В ПУСТОТЕ
            case 1 -> play(player, player.m_20182_().m_82549_(randomOffset(random, 10, 4, 10)),
                    SoundEvents.f_11689_.get(), 0.8f, 0.9f);

            // 💀 3. “ОНО РЯДОМ”
            case 2 -> play(player, player.m_20182_().m_82549_(randomOffset(random, 15, 5, 15)),
                    SoundEvents.f_12627_, 1.0f, 0.7f);
        }
    }

    // 🎯 случайное смещение относительно игрока
    private static Vec3 randomOffset(RandomSource r, int xz, int y, int yBias) {
        // x and z span -xz..xz-1. y is nextInt(2y) - yBias, so the calls above, with (10, 4, 10)
        // and (15, 5, 15), give y ranges of -10..-3 and -15..-6, always below the player. Every
        // argument must be positive for nextInt.
        return new Vec3(
                r.m_188503_(xz * 2) - xz,
                r.m_188503_(y * 2) - yBias,
                r.m_188503_(xz * 2) - xz
        );
    }

    /**
     * This method uses the level's own random rather than the caller's and snaps to the block
     * grid. With (20, 6, 20) it gives x and z in -10..9 and y in -10..-5 relative to the player's
     * block; the Vec3 sits on the block corner, not its centre.
     */
    private static Vec3 randomPos(Player player, int xz, int y, int yBias) {
        RandomSource r = player.m_9236_().m_213780_();
        BlockPos pos = player.m_20183_().m_7918_(
                r.m_188503_(xz) - xz / 2,
                r.m_188503_(y) - yBias / 2,
                r.m_188503_(xz) - xz / 2
        );
        return new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    private static void play(Player player, Vec3 pos, SoundEvent sound, float volume, float pitch) {
        player.m_9236_().m_7785_(
                pos.f_82479_, pos.f_82480_, pos.f_82481_,
                sound,
                SoundSource.AMBIENT,
                volume,
                pitch,
                false
        );
    }
}
