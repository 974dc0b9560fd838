package net.mcreator.ban.client;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Shows a short action-bar message to each player at random intervals.
 */
@Mod.EventBusSubscriber(modid = "ban")
public class SmileMessageManager {

    // Храним время следующего появления для каждого игрока
    private static final HashMap<UUID, Long> targetEventTimes = new HashMap<>();
    private static final Random random = new Random();

    // Случайное время: от 3 до 7 минут (180000 мс - 420000 мс)
    private static long generateRandomWaitTime() {
        // The upper bound is exclusive, so the longest wait is 419999 ms.
        return 180000 + random.nextInt(240000);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Sends the message at once and leaves the scheduled time unchanged.
        event.getDispatcher().register(Commands.m_82127_("testsmile")
            .executes(context -> {
                try {
                    Player player = context.getSource().m_81375_();
                    sendSmileMessage(player);
                } catch (Exception e) {
                    context.getSource().m_81352_(Component.m_237113_("Команду может использовать только игрок!"));
                }
                return 1;
            }));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, and only a non-client level.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        UUID uuid = player.m_20148_();
        long now = System.currentTimeMillis();

        // При первом заходе назначаем время первого появления
        if (!targetEventTimes.containsKey(uuid)) {
            // The first tick only schedules a message, so nothing appears on joining.
            targetEventTimes.put(uuid, now + generateRandomWaitTime());
            return;
        }

        // Если пора показывать сообщение
        if (now >= targetEventTimes.get(uuid)) {
            sendSmileMessage(player);
            // Назначаем следующее появление через 3-7 минут
            targetEventTimes.put(uuid, now + generateRandomWaitTime());
        }
    }

    private static void sendSmileMessage(Player player) {
        // Отправляем сообщение над хотбаром (true означает, что это не обычный чат, а сообщение в action bar)
        player.m_5661_(Component.m_237113_("§4=)"), true);
    }
}
