/*
 * Plays positioned ambient sounds around the local client player while they are at or below height
 * 40. onClientTick gates on the end phase, a present player, an expired cooldown and the height,
 * then makes a random roll. On success it picks one of the handlers in EVENTS, starts a new
 * cooldown and raises fearLevel, which makes later rolls more likely. Each handler places its
 * sound relative to the player, either by random horizontal offsets or along the look vector, and
 * passes it to play.
 */
package net.mcreator.ban;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban", value = Dist.CLIENT)
public class MineHorrorManager {

    /**
     * Measured in client ticks; a tick spent counting down skips both the height check and the
     * roll.
     */
    private static int cooldown = 0;
    /**
     * Only ever grows here; each event adds 10, lowering baseChance by 50.
     */
    private static int fearLevel = 0;

    /**
     * The index is picked uniformly, so the order of this list does not affect which sound plays.
     */
    private static final List<Consumer<Player>> EVENTS = List.of(
            MineHorrorManager::pickaxeBehindWall,
            MineHorrorManager::footstepBehind,
            MineHorrorManager::blockPlace,
            MineHorrorManager::stoneBreakAhead,
            MineHorrorManager::railSounds,
            MineHorrorManager::doorDeep,
            MineHorrorManager::fallingRock,
            MineHorrorManager::eatingNearby,
            MineHorrorManager::chainsDeep,
            MineHorrorManager::runningTunnel
    );

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        LocalPlayer p = Minecraft.m_91087_().f_91074_;
        if (p == null) return;
        if (cooldown > 0) { cooldown--; return; }

        // только под землей на шахтном уровне
        if (p.m_20186_() > 40.) return;

        // вероятность события нарастает со временем
        RandomSource r = p.m_9236_().m_213780_();
        // fearLevel 0 gives 2200, fearLevel 100 gives 1700; the floor of 600 is reached at
        // fearLevel 320, after 32 events.
        int baseChance = 2200 - fearLevel * 5; // чем больше страх, тем чаще
        if (baseChance < 600) baseChance = 600;
        // Only a roll of exactly 0 lets an event fire, so a smaller baseChance makes events more
        // frequent.
        if (r.m_188503_(baseChance) != 0) return;

        EVENTS.get(r.m_188503_(EVENTS.size())).accept(p);
        // A roll of 10 gives 20 * 40 = 800 ticks before the next chance.
        cooldown = 20 * (30 + r.m_188503_(30)); // следующий ивент через 30–60 сек
        fearLevel += 10; // каждый хоррор-ивент усиливает давление
    }

    // Хелпер — проигрывает звук с пространственной позицией
    private static void play(Player p, double x, double y, double z, SoundEvent ev, float vol, float pitch) {
        // Places the sound at the given coordinates instead of at the player.
        p.m_9236_().m_7785_(x, y, z, ev, p.m_5720_(), vol, pitch, false);
    }

    // 1. кирка где-то за стеной
    private static void pickaxeBehindWall(Player p) {
        RandomSource r = p.m_9236_().m_213780_();
        // Roll 0 gives an offset of -8, roll 15 gives +7, so the spread leans one block to the
        // negative side.
        double x = p.m_20185_() + r.m_188503_(16) - 8;
        double z = p.m_20189_() + r.m_188503_(16) - 8;
        play(p, x, p.m_20186_(), z, SoundEvents.f_12442_, 0.7f, 0.8f);
    }

    // 2. шаги за спиной
    private static void footstepBehind(Player p) {
        Vec3 look = p.m_20154_();
        // Subtracting the look vector times 2 puts the sound two blocks behind the player, using
        // only its x and z parts.
        double x = p.m_20185_() - look.f_82479_ * 2;
        double z = p.m_20189_() - look.f_82481_ * 2;
        play(p, x, p.m_20186_(), z, SoundEvents.f_12450_, 1f, 1f);
    }

    // 3. установка блока в темноте
    private static void blockPlace(Player p) {
        RandomSource r = p.m_9236_().m_213780_();
        play(p, p.m_20185_() + r.m_188503_(10) - 5, p.m_20186_(),
                p.m_20189_() + r.m_188503_(10) - 5, SoundEvents.f_12447_, 1f, 0.9f);
    }

    // 4. звук ломающегося камня далеко впереди
    private static void stoneBreakAhead(Player p) {
        Vec3 look = p.m_20154_();
        // Uses only the horizontal look parts, so when looking nearly straight up or down the
        // sound lands close to the player.
        play(p, p.m_20185_() + look.f_82479_ * 20, p.m_20186_(),
                p.m_20189_() + look.f_82481_ * 20, SoundEvents.f_12442_, 0.8f, 0.8f);
    }

    // 5. шипение рельсов — как будто тележка едет впереди
    private static void railSounds(Player p) {
        Vec3 look = p.m_20154_();
        for (int i = 0; i < 3; i++) {
            // Distances 10, 12 and 14, all played in the same call.
            double dist = 10 + i * 2;
            play(p, p.m_20185_() + look.f_82479_ * dist, p.m_20186_(),
                    p.m_20189_() + look.f_82481_ * dist, SoundEvents.f_12065_, 0.8f, 1f);
        }
    }

    // 6. скрип двери в глубине
    private static void doorDeep(Player p) {
        RandomSource r = p.m_9236_().m_213780_();
        play(p, p.m_20185_() + r.m_188503_(40) - 20, p.m_20186_(),
                p.m_20189_() + r.m_188503_(40) - 20, SoundEvents.f_12627_, 1f, 0.8f);
    }

    // 7. камень сверху
    private static void fallingRock(Player p) {
        RandomSource r = p.m_9236_().m_213780_();
        // Raised 5 blocks above the player's height.
        play(p, p.m_20185_() + r.m_188503_(20) - 10, p.m_20186_() + 5,
                p.m_20189_() + r.m_188503_(20) - 10, SoundEvents.f_11994_, 1f, 0.8f);
    }

    // 8. жуткое жевание совсем рядом
    private static void eatingNearby(Player p) {
        RandomSource r = p.m_9236_().m_213780_();
        play(p, p.m_20185_() + r.m_188503_(4) - 2, p.m_20186_(),
                p.m_20189_() + r.m_188503_(4) - 2, SoundEvents.f_11912_, 1f, 1f);
    }

    // 9. цепи звякают где-то
    private static void chainsDeep(Player p) {
        RandomSource r = p.m_9236_().m_213780_();
        play(p, p.m_20185_() + r.m_188503_(30) - 15, p.m_20186_(),
                p.m_20189_() + r.m_188503_(30) - 15, SoundEvents.f_11794_, 1f, 0.8f);
    }

    // 10. бегущий шаг к игроку
    private static void runningTunnel(Player p) {
        Vec3 look = p.m_20154_();
        for (int i = 0; i < 5; i++) {
            // Distances 15, 12, 9, 6 and 3 are all played at once in one call, so they overlap
            // instead of approaching over time.
            double dist = 15 - i * 3;
            play(p, p.m_20185_() + look.f_82479_ * dist, p.m_20186_(),
                    p.m_20189_() + look.f_82481_ * dist, SoundEvents.f_12450_, 1f, 1.1f);
        }
    }
}
