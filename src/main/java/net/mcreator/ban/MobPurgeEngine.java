package net.mcreator.ban;

import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class MobPurgeEngine {
    private static final Random random = new Random();
    // Глобальный счетчик вызовов, чтобы не спамить системными сообщениями слишком часто
    private static int purgeTickCounter = 0;

    /**
     * Находит всех мобов в заданном радиусе вокруг игрока, отключает им ИИ
     * и случайно удаляет некоторых без падения лута, имитируя работу "Сборщика Мусора".
     */
    public static void runGarbageCollector(Player player, int radius) {
        if (player.m_9236_().m_5776_()) return;
        ServerLevel level = (ServerLevel) player.m_9236_();
        // The counter rises on every call, with or without mobs, and is shared by all players.
        purgeTickCounter++;

        // Создаем невидимый куб вокруг игрока для поиска мобов
        AABB searchArea = new AABB(
                player.m_20185_() - radius, player.m_20186_() - 8, player.m_20189_() - radius,
                player.m_20185_() + radius, player.m_20186_() + 8, player.m_20189_() + radius
        );

        // Ищем всех существ в радиусе
        List<Mob> mobs = level.m_45976_(Mob.class, searchArea);

        // Each mob gets independent rolls every call: 1 in 3 and 1 in 4 for the two particle
        // bursts, and 1 in 25 for removal.
        for (Mob mob : mobs) {
            // Замораживаем моба, отключая ему ИИ
            if (!mob.m_21525_()) {
                // The flag is set only when the check is false, and nothing here clears it.
                mob.m_21557_(true);
            }

            if (random.nextInt(3) == 0) {
                level.m_8767_(ParticleTypes.f_123762_,
                        mob.m_20185_(), mob.m_20186_() + mob.m_20206_() / 2, mob.m_20189_(),
                        2, 0.1, 0.2, 0.1, 0.0);
            }

            if (random.nextInt(4) == 0) {
                level.m_8767_(ParticleTypes.f_123783_,
                        mob.m_20185_(), mob.m_20186_() + mob.m_20206_() / 2, mob.m_20189_(),
                        1, 0.1, 0.2, 0.1, 0.0);
            }

            // Шанс 1 к 25 удалить моба
            if (random.nextInt(25) == 0) {
                // Для прирученных — дополнительные частицы над головой
                if (mob instanceof TamableAnimal) {
                    level.m_8767_(ParticleTypes.f_123792_,
                            mob.m_20185_(), mob.m_20186_() + mob.m_20206_(), mob.m_20189_(),
                            4, 0.1, 0.1, 0.1, 0.0);
                }

                // Particles are spawned before removal so they appear at the mob's last position.
                mob.m_146870_();
            }
        }

        // Каждые 240 вызовов выводим предупреждение, если рядом были мобы
        if (purgeTickCounter % 240 == 0 && !mobs.isEmpty()) {
            player.m_213846_(Component.m_237113_("\u00a74[SYSTEM_CRITICAL] MEMORY_LEAK: PURGING UNUSED_ASSETS (GARBAGE_COLLECTOR)..."));
        }
    }
}
