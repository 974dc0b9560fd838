/*
 * Posts a system-style status message into the local player's chat on the client, first after an
 * initial countdown and then again after each randomized cooldown. Both countdowns advance only in
 * the END phase and only while a local player exists, so ticks with no player loaded do not count.
 * Each message reports the current time, frame rate and JVM heap use.
 */
package net.mcreator.ban;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban", value = Dist.CLIENT)
public class SystemAwareness {
    /**
     * Both counters are static and never reset here, so this delay runs once per client run, not
     * once per world join.
     */
    private static int initialDelay = 30 * 60; // Пауза после входа: 90 секунд
    private static int cooldown = 20 * 60;    // Пауза до первого сообщения: 60 секунд

    @SubscribeEvent
    public static void onTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        LocalPlayer playerLocal = Minecraft.m_91087_().f_91074_;
        if (playerLocal == null) return;

        // Ожидание загрузки
        if (initialDelay > 0) {
            initialDelay--;
            return;
        }

        // Ожидание между сообщениями
        if (cooldown > 0) {
            // After each message the gap is refilled as 20 * (60 + k), with k from 0 to 59 because
            // the cast truncates; for example, Math.random() of 0.5 gives 20 * 90 = 1800 ticks.
            cooldown--;
            return;
        }

        // Отправляем сообщение
        sendSystemMessage(playerLocal);

        // Новый интервал: от 1 до 2 минут (60-120 сек)
        cooldown = 20 * (60 + (int)(Math.random() * 60));
    }

    private static void sendSystemMessage(Player player) {
        Runtime runtime = Runtime.getRuntime();
        // Integer division truncates to whole megabytes; for example, 1610612736 bytes / 1024 /
        // 1024 = 1536.
        long mbMax = runtime.maxMemory() / 1024 / 1024;
        // Used memory is the allocated heap minus its free part, which can be far below the
        // maximum on the previous line.
        long mbUsed = (runtime.totalMemory() - runtime.freeMemory()) / 1024 / 1024;
        int fps = Minecraft.m_91087_().m_260875_();

        String timeStamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        player.m_213846_(Component.m_237113_("§4[SYSTEM] §fUSER SESSION LOG\nTIME: " + timeStamp + "\nFPS: " + fps
                + "\nRAM: " + mbUsed + "MB / " + mbMax + "MB\nSTATUS: MONITORING ACTIVE"));
    }
}
