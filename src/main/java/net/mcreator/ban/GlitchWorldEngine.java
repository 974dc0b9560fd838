/*
 * Runs a timed chaos phase on the server: activateGlitchPhase resets the shared static state and
 * sets MindGamesDirector.wasChaosStarted, then each serverTick call advances one shared counter
 * that schedules every effect. Time and weather are forced on every call. Lightning rolls every 60
 * calls, the corruption radius grows and a sound plays every 80, and a chat error plus an item
 * rename happen every 140. Each call also samples 40 nearby blocks for replacement. Once the
 * counter reaches 1200 the phase switches itself off and resets time and weather.
 */
package net.mcreator.ban;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;

public class GlitchWorldEngine {
    /**
     * One unseeded generator is shared by every effect below, so each run of the phase differs.
     */
    private static final Random random = new Random();

    private static boolean isGlitchPhaseActive = false;
    /**
     * This counter is static and shared by every player passed to serverTick; each call adds one,
     * so the 1200 limit and the 60/80/140 schedules count calls, not world ticks.
     */
    private static int globalTickCounter = 0;

    // Настройки мира
    private static int corruptionRadius = 4;
    private static int purgedBlocksCount = 0;

    // Длительность фазы хаоса: 1200 тиков (1 минута)
    private static final int CHAOS_PHASE_DURATION = 1200;

    /**
     * serverTick does nothing until this has been called. Calling it mid-phase restarts the minute
     * from zero and shrinks the radius back to 4.
     */
    public static void activateGlitchPhase() {
        isGlitchPhaseActive = true;
        globalTickCounter = 0;
        corruptionRadius = 4;
        purgedBlocksCount = 0;
        // Связываем с диалоговым менеджером
        MindGamesDirector.wasChaosStarted = true;
    }

    /**
     * Only the flag is cleared; the counter and radius keep their values until the next
     * activation.
     */
    public static void stopGlitchPhase() {
        isGlitchPhaseActive = false;
    }

    public static boolean isGlitchPhaseActive() {
        return isGlitchPhaseActive;
    }

    public static void serverTick(Player player) {
        if (!isGlitchPhaseActive) return;
        Level level = player.m_9236_();
        if (level.m_5776_()) return;
        // The cast relies on the m_5776_ early return above having filtered out any level that is
        // not a ServerLevel.
        ServerLevel serverLevel = (ServerLevel) level;

        globalTickCounter++;

        // =================================================================
        // !!! ПРОВЕРКА: ЕСЛИ ВРЕМЯ ВЫШЛО (1 МИНУТА) -> СТАБИЛИЗАЦИЯ !!!
        // =================================================================
        if (globalTickCounter >= CHAOS_PHASE_DURATION) {
            stopGlitchPhase();

            // День и ясная погода
            serverLevel.m_8615_(6000);
            serverLevel.m_8606_(6000, 0, false, false);

            player.m_213846_(Component.m_237113_("§a[СИСТЕМА]: Попытка стабилизации среды... Время зафиксировано."));
            return; // Авто-отключение
        }

        // --- 1. ПОГОДА: вечная ночь и гроза ---
        // Переводим время на полночь, если она ещё не наступила
        if (serverLevel.m_46468_() % 24000L < 18000L) {
            serverLevel.m_8615_(18000L); // Полночь
        }
        if (!serverLevel.m_46470_()) {
            serverLevel.m_8606_(0, 6000, true, true); // Гроза
        }

        // --- 2. АТМОСФЕРНЫЙ ТРЕУГОЛЬНИК: Ударная молния (каждые 60 тиков) ---
        if (globalTickCounter % 60 == 0) {
            if (random.nextInt(3) == 0) { // Шанс 33%
                // nextInt(30) - 15 spans -15..14, so strikes land in a 30x30 area offset one block
                // from centre. The (int) casts below truncate toward zero.
                double mx = player.m_20185_() + (random.nextInt(30) - 15);
                double mz = player.m_20189_() + (random.nextInt(30) - 15);
                // The y of 0 is ignored; m_5452_ with WORLD_SURFACE supplies the column height for
                // the strike.
                BlockPos lightningPos = serverLevel.m_5452_(Heightmap.Types.WORLD_SURFACE, new BlockPos((int)mx, 0, (int)mz));

                LightningBolt bolt = EntityType.f_20465_.m_20615_(serverLevel);
                if (bolt != null) {
                    bolt.m_6027_(lightningPos.m_123341_(), lightningPos.m_123342_(), lightningPos.m_123343_());
                    bolt.m_20874_(true);
                    serverLevel.m_7967_(bolt);
                }
            }
        }

        // --- 3. АТМОСФЕРНЫЙ ТРЕУГОЛЬНИК: Каждые 80 тиков расширяем зону заражения (до 16 блоков), подаем особые звуки ---
        if (globalTickCounter % 80 == 0) {
            // The radius starts at 4 and gains one on each 80th call: 4 + 12 = 16 at call 960,
            // where it stays until the phase ends at 1200.
            if (corruptionRadius < 16) corruptionRadius++;

            String[] spookySounds = {
                    "block.sculk_shrieker.shriek",
                    "entity.warden.heartbeat",
                    "ambient.cave",
                    "entity.elder_guardian.curse"
            };
            String sound = spookySounds[random.nextInt(spookySounds.length)];
            // The name is looked up in the Forge sound registry under the "minecraft" namespace.
            // Pitch falls between 0.4 and 0.7.
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", sound)),
                    SoundSource.AMBIENT, 0.8F, 0.4F + random.nextFloat() * 0.3F);
        }

        // --- 4. АТМОСФЕРНЫЙ ТРЕУГОЛЬНИК: Взлом предметов в инвентаре (каждые 140 тиков) ---
        if (globalTickCounter % 140 == 0) {
            String[] systemErrors = {
                    "§4[SYSTEM_FATAL] CORE_DUMP: STACK_OVERFLOW",
                    "§c[CORE] KERNEL PANIC: INFECTED COMPONENT 'WORLD'",
                    "§4[SYSTEM] ERROR: MEMORY LEAK. SYSTEM WILL BE TERMINATED."
            };
            player.m_213846_(Component.m_237113_(systemErrors[random.nextInt(systemErrors.length)]));

            // Взлом предмета: выбираем случайный слот инвентаря
            int randomSlot = random.nextInt(player.m_150109_().m_6643_());
            ItemStack stack = player.m_150109_().m_8020_(randomSlot);
            if (!stack.m_41619_()) {
                // Переименовываем предмет в искажённый текст
                stack.m_41714_(Component.m_237113_("§kffffff"));
            }
        }

        // --- 5. ОКРУЖЕНИЕ: Заражение блоков вокруг игрока ---
        BlockPos playerPos = player.m_20183_();
        for (int i = 0; i < 40; i++) {
            // nextInt(2r + 1) - r spans -r..r; at radius 4 that is -4..4. Vertical offsets always
            // span -6..5, whatever the radius.
            int rx = random.nextInt(corruptionRadius * 2 + 1) - corruptionRadius;
            int ry = random.nextInt(12) - 6;
            int rz = random.nextInt(corruptionRadius * 2 + 1) - corruptionRadius;

            BlockPos targetPos = playerPos.m_7918_(rx, ry, rz);
            BlockState currentState = level.m_8055_(targetPos);

            // Заменяем только подходящие блоки поверхности — камень и структуры не трогаем
            if (currentState.m_60713_(Blocks.f_50440_) || currentState.m_60713_(Blocks.f_50493_)) {
                level.m_7731_(targetPos, Blocks.f_50546_.m_49966_(), 3);
            }
        }
    }
}
