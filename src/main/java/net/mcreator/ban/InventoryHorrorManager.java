/*
 * On the server, opening any container has a 30% chance to scramble the name of one random
 * inventory item. The handler rolls the chance, and triggerGlitchEffect renames the stack, sends a
 * chat warning and queues a server task for 100 ticks later. That task restores the saved name if
 * the item still carries the scrambled one.
 */
package net.mcreator.ban;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.TickTask;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban")
public class InventoryHorrorManager {
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onContainerOpen(PlayerContainerEvent.Open event) {
        Player player = event.getEntity();

        // Не запускаем жуть на клиенте
        if (player.m_9236_().m_5776_()) return;

        // Шанс в 30%, что что-то случится при каждом открытии контейнера
        if (random.nextFloat() < 0.30f) {
            triggerGlitchEffect(player);
        }
    }

    private static void triggerGlitchEffect(Player player) {
        // Выбираем случайный слот для "глюка"
        int invSize = player.m_150109_().m_6643_();
        // The slot is drawn from the full inventory size; if it is empty the whole effect silently
        // does nothing.
        int slot = random.nextInt(invSize);
        ItemStack stack = player.m_150109_().m_8020_(slot);

        if (!stack.m_41619_()) {
            // The name is captured before renaming so the delayed task can put it back.
            Component originalName = stack.m_41786_();
            stack.m_41714_(Component.m_237113_("§k?????"));

            player.m_213846_(Component.m_237113_("§c[СИСТЕМА]: Обнаружена ошибка целостности данных..."));

            // Возвращаем исходное имя отложенной задачей сервера
            player.m_9236_().m_7654_().m_6937_(new TickTask(player.m_9236_().m_7654_().m_129921_() + 100, () -> {
                if (stack.m_41786_().getString().equals("§k?????")) {
                    stack.m_41714_(originalName);
                }
            }));
        }
    }
}
