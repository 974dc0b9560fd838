package net.mcreator.ban;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts server-side ticks per player while the torch rule is active and not yet broken, and shows
 * the hint once, at tick 200. Entries are removed only when the rule is violated.
 */
@Mod.EventBusSubscriber(modid = "ban")
public class StoryHintDirector {

    // Хранилище таймеров для каждого игрока (UUID -> количество тиков)
    private static final HashMap<UUID, Integer> playerLoginTimers = new HashMap<>();

    // 10 секунд * 20 тиков = 200 тиков
    private static final int HINT_DELAY_TICKS = 200;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            ServerPlayer player = (ServerPlayer) event.player;
            UUID playerUUID = player.m_20148_();

            // 1. Проверяем, активно ли правило факела
            if (!RuleSequencer.isTorchRuleActive) return;

            // Если правило уже нарушено, таймер больше не нужен
            if (RuleSequencer.isTorchRuleViolated) {
                if (playerLoginTimers.containsKey(playerUUID)) {
                    playerLoginTimers.remove(playerUUID);
                }
                return;
            }

            // Увеличиваем таймер игрока
            int currentTicks = playerLoginTimers.getOrDefault(playerUUID, 0);
            currentTicks++;
            playerLoginTimers.put(playerUUID, currentTicks);

            if (currentTicks % 40 == 0) { // Вывод раз в 2 секунды, чтобы не спамить
                System.out.println("[DEBUG] StoryHint: Таймер для " + player.m_7755_().getString() + " = " + currentTicks);
            }

            // 2. Если прошло 200 тиков (ровно 10 секунд)
            if (currentTicks == HINT_DELAY_TICKS) {
                System.out.println("[DEBUG] StoryHint: СРАБОТАЛО для " + player.m_7755_().getString());

                // Настройка времени показа
                player.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(10, 100, 20));

                // Отправляем заголовок
                player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237113_("§c[СЮЖЕТНАЯ ПОДСКАЗКА]")));

                // Отправляем подзаголовок
                player.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(Component.m_237113_("§eЧтобы продвинуться, нарушь Третье Правило!")));

                // Дублируем в чат
                player.m_213846_(Component.m_237113_("§c[ПОДСКАЗКА]: §fКажется, система зависла... Тебе нужно нарушить Третье Правило!"));

                // Помечаем, что игроку отправлено (ставим заведомо большое число, чтобы не повторять)
                playerLoginTimers.put(playerUUID, HINT_DELAY_TICKS + 1);
            }
        }
    }
}
