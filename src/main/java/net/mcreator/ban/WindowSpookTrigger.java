package net.mcreator.ban;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban")
public class WindowSpookTrigger {
    /**
     * One counter for each player, advanced by that player's tick.
     */
    private static final HashMap<UUID, Integer> timer = new HashMap<>();
    private static final int TICK_DELAY = 20 * 60; // Проверка раз в 60 секунд
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        Level level = player.m_9236_();

        // Работает только ночью
        if (!level.m_46462_()) return;

        // It only advances while the night check passes; daytime pauses it without a reset.
        if (timer.merge(player.m_20148_(), 1, Integer::sum) >= TICK_DELAY) {
            timer.put(player.m_20148_(), 0);

            // Шанс 50%
            if (random.nextFloat() > 0.5f) return;

            BlockPos center = player.m_20183_();

            // Ищем блоки в радиусе 5 блоков по горизонтали и от -1 до +3 по вертикали
            for (int x = -5; x <= 5; x++) {
                for (int y = -1; y <= 3; y++) {
                    for (int z = -5; z <= 5; z++) {
                        BlockPos targetPos = center.m_7918_(x, y, z);
                        BlockState state = level.m_8055_(targetPos);

                        // Проверка: блок — окно (стекло, стеклянная панель или любой блок с "glass" в названии)
                        if (state.m_60713_(Blocks.f_50058_) || state.m_60713_(Blocks.f_50185_) || state.toString().contains("glass")) {

                            // 1. Звук разбиения
                            level.m_5594_(null, targetPos, SoundEvents.f_12599_, SoundSource.BLOCKS, 2.5f, 1.0f);

                            // 2. Визуал: ломаем без выпадения предметов
                            level.m_46961_(targetPos, false);

                            // 3. Эффект: Слепота (ровно на 3 секунды)
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));

                            // 4. Эффект: Слабость (ровно на 5 секунд)
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, false));

                            // Второй, пугающий звук
                            level.m_5594_(null, targetPos, SoundEvents.f_11850_, SoundSource.HOSTILE, 1.5f, 0.5f);

                            return; // Нашли один блок и напугали, больше ничего не трогаем
                        }
                    }
                }
            }
        }
    }
}
