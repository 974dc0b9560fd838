package net.mcreator.ban.client;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban")
public class BanRoomSpawnManager {

    // Время следующего вызова для каждого игрока
    private static final HashMap<UUID, Long> targetEventTimes = new HashMap<>();
    private static final Random random = new Random();

    // Выбираем случайное время от 15 до 20 минут (переводим минуты в мс)
    private static long generateRandomWaitTime() {
        // The bound of nextInt is exclusive, so the wait runs from 900000 to 1199999 ms, just
        // under 20 minutes at most.
        return (15 * 60 * 1000) + random.nextInt(5 * 60 * 1000);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Регистрируем команду /testroom
        event.getDispatcher().register(Commands.m_82127_("testroom")
                .executes(context -> {
                    // Any failure here, not only a non-player source, ends in this message, and
                    // the command still returns 1.
                    try {
                        ServerPlayer player = context.getSource().m_81375_();
                        // Спавним комнату чуть перед игроком
                        generateBanRoom(player.m_284548_(), roomCornerAhead(player, 3));
                    } catch (Exception e) {
                        context.getSource().m_81352_(Component.m_237113_("Только игрок может вызвать это!"));
                    }
                    return 1;
                }));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled so the check runs once per tick, not twice.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            if (event.player instanceof ServerPlayer serverPlayer) {
                UUID uuid = serverPlayer.m_20148_();
                long now = System.currentTimeMillis();

                // The first tick a player is seen only schedules a room, so one never appears
                // right after joining.
                if (!targetEventTimes.containsKey(uuid)) {
                    targetEventTimes.put(uuid, now + generateRandomWaitTime());
                    return;
                }

                // Если время пришло!
                if (now >= targetEventTimes.get(uuid)) {
                    // Спавним комнату рядом с игроком
                    generateBanRoom(serverPlayer.m_284548_(), roomCornerAhead(serverPlayer, 4));

                    // Ставим таймер на следующий раз
                    targetEventTimes.put(uuid, now + generateRandomWaitTime());
                }
            }
        }
    }

    /**
     * The room's lowest corner, so that the room stands the given distance ahead whatever the
     * facing: it grows toward +x and +z, so facing north or west moves the corner 3 blocks back.
     */
    private static BlockPos roomCornerAhead(ServerPlayer player, int distance) {
        return player.m_20183_().m_5484_(player.m_6350_(), distance)
                .m_7918_(Math.min(0, player.m_6350_().m_122429_()) * 3, 0, Math.min(0, player.m_6350_().m_122431_()) * 3);
    }

    // ==========================================
    // ГЕНЕРАТОР БАН-КОМНАТЫ (4x4x4 вместе со стенами)
    // ==========================================
    public static void generateBanRoom(Level world, BlockPos origin) {
        // Генерируем куб 4x4x4
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                for (int z = 0; z < 4; z++) {
                    // The origin is the lowest corner, and the room grows toward +x, +y and +z, so
                    // it is not centred on it.
                    BlockPos currentPos = origin.m_7918_(x, y, z);

                    // Стены комнаты (периметр)
                    boolean isWall = (x == 0 || x == 3 || y == 0 || y == 3 || z == 0 || z == 3);

                    if (isWall) {
                        world.m_46597_(currentPos, Blocks.f_50705_.m_49966_());
                    } else {
                        world.m_46597_(currentPos, Blocks.f_50016_.m_49966_()); // Воздух внутри
                    }
                }
            }
        }

        // Немного интерьера для жути
        world.m_46597_(origin.m_7918_(1, 1, 1), Blocks.f_50094_.m_49966_());
        // These placements must come after the loop, which would otherwise overwrite them with
        // air.
        world.m_46597_(origin.m_7918_(2, 1, 1), Blocks.f_50091_.m_49966_());
        // z = 0 is the wall layer, so this replaces one wall block instead of filling the hollow.
        world.m_46597_(origin.m_7918_(1, 2, 0), Blocks.f_50081_.m_49966_()); // Факел на стене
    }
}
