/*
 * Plays the closing credits for a chosen ending. startEnding records the path and arms a counter,
 * and tick advances that counter by one per call. On the 20th call the client opens a scrolling
 * credits screen, and on the 360th call the sequence ends, disconnecting a server player when the
 * path is 1. The state is static and shared, so calling startEnding again restarts the count.
 */
package net.mcreator.ban;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ban", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EndingManager {

    private static int creditTick = 0;
    private static boolean isActive = false;
    private static int path = 0; // 0 - нет концовки, 1 - хорошая, 2 - плохая

    // --- КОМАНДА /testcredits: ---
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Requires permission level 2. The command always forces path 1, so after 360 tick calls
        // the player passed to tick is disconnected.
        event.getDispatcher().register(Commands.m_82127_("testcredits")
            .requires(source -> source.m_6761_(2))
            .executes(context -> {
                startEnding(1); // Принудительно запускаем 1-ю концовку для теста
                context.getSource().m_288197_(() -> Component.m_237113_("Титры запущены!"), true);
                return 1;
            })
        );
    }

    // --- ГЛОБАЛЬНЫЙ МЕТОД ЗАПУСКА: ---
    public static void startEnding(int chosenPath) {
        path = chosenPath;
        isActive = true;
        // Resetting here means that calling startEnding while credits are running restarts them
        // from the first call.
        creditTick = 0;
    }

    public static void tick(Player player) {
        if (!isActive) return;
        
        creditTick++;
        
        // 1. Открытие экрана титров у клиента через 1 секунду (20 тиков)
        if (creditTick == 20) {
            // Runs only on the client distribution and passes screen creation to the client's
            // executor; on a dedicated server nothing opens.
            DistExecutor.unsafeRunWhenOn(
                Dist.CLIENT, 
                () -> () -> Minecraft.m_91087_().execute(() -> 
                    Minecraft.m_91087_().m_91152_(new EndCreditsScreen())
                )
            );
        }

        // 2. Завершение концовки через 18 сек (360 тиков)
        if (creditTick == 360) {
            // Only path 1 disconnects the player. Path 2 just deactivates and leaves the player in
            // the world.
            if (path == 1 && player instanceof ServerPlayer serverPlayer) {
                // Отключаем игрока с сообщением-благодарностью
                serverPlayer.f_8906_.m_9942_(Component.m_237113_("Спасибо за игру!"));
            }
            // After this, tick returns at once on every call until startEnding runs again.
            isActive = false;
        }
    }

    // --- КЛИЕНТСКИЙ ИНТЕРФЕЙС ЭКРАНА ТИТРОВ ---
    public static class EndCreditsScreen extends Screen {
        /**
         * Start time in milliseconds, so the scrolling follows elapsed real time rather than
         * frames or ticks.
         */
        private final long startTime;
        private final List<String> lines = List.of(
            "THE BAN",
            "",
            "",
            "Автор: Kestrel",
            "",
            "",
            "Телеграмм: @kestrel_dev",
            "",
            "",
            "Извините, что так мало контента.",
            "Это лишь начало большой истории.",
            "",
            "",
            "В следующем обновлении",
            "сюжет станет масштабнее...",
            "",
            "",
            "Спасибо за игру."
        );

        public EndCreditsScreen() {
            super(Component.m_237113_("Credits"));
            this.startTime = Util.m_137550_();

            // Запуск музыки титров
            ResourceLocation soundLoc = new ResourceLocation("ban", "endik");
            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(soundLoc);
            // A missing registration only logs an error; the screen still opens and scrolls with
            // no sound.
            if (soundEvent != null) {
                Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(soundEvent, 1.0F));
            } else {
                System.err.println("ЗВУК НЕ НАЙДЕН: ban:endik");
            }
        }

        @Override
        public void m_88315_(GuiGraphics gui, int mx, int my, float pt) {
            gui.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF000000);

            float elapsedSeconds = (Util.m_137550_() - startTime) / 1000.0f;
            float scrollSpeed = 40.0f; 
            // Text starts at the bottom edge and rises 40 pixels per second. For example, with a
            // height of 240, after 3 s currentY is 240 - 120 = 120.
            float currentY = (this.f_96544_ - (elapsedSeconds * scrollSpeed));

            gui.m_280168_().m_85836_();
            float scaleFactor = 1.2f;
            gui.m_280168_().m_85841_(scaleFactor, scaleFactor, scaleFactor);

            for (int i = 0; i < lines.size(); i++) {
                // Dividing by 2.4 here and then scaling by 1.2 puts x at half the screen width.
                int posX = (int) (this.f_96543_ / 2.4F);
                int posY = (int) ((currentY + (i * 35)) / scaleFactor);

                // Skips any line whose scaled position falls outside 0 to the screen height.
                if (posY > 0 && posY < this.f_96544_) {
                    gui.m_280137_(this.f_96547_, lines.get(i), posX, posY, 0xFFFFFF);
                }
            }

            // Restores the pose saved before scaling, so the superclass renders at normal size.
            gui.m_280168_().m_85849_();
            // The screen closes itself once the last line is more than 100 above the top. The 18
            // lines span 630, so at a height of 240 this happens after (240 + 730) / 40, about 24
            // s.
            if (currentY + (lines.size() * 35) < -100.0f) {
                this.m_7379_();
            }
            super.m_88315_(gui, mx, my, pt);
        }

        @Override
        public boolean m_7043_() {
            return false;
        }
    }
}
