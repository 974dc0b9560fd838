/*
 * Schedules later rules by counting END-phase server ticks. After startChickenRuleTimer, 2400
 * ticks set isChickenRuleActive (which RuleEngine reads) and start a second counter. After 3600
 * more, isTorchRuleActive is set. triggerTorchViolation or the testrule4 command sets
 * isRawFoodRuleActive and starts a third counter. That counter calls
 * GlitchWorldEngine.activateGlitchPhase when it reaches 600. No flag is ever reset, so each stage
 * fires at most once.
 */
package net.mcreator.ban;

import java.util.Random;

import net.mcreator.ban.client.VoiceManager;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ban")
public class RuleSequencer {

    // Публичный флаг, который читает RuleEngine
    public static boolean isChickenRuleActive = false;

    /**
     * triggerTorchViolation does nothing until this is set, and isTorchRuleViolated makes only the
     * first violation count.
     */
    public static boolean isTorchRuleActive = false;
    public static boolean isRawFoodRuleActive = false;
    public static boolean isBackupHackActive = false;
    public static boolean isTorchRuleViolated = false;

    // Константы времени (в тиках, 20 тиков = 1 секунда)
    private static final int TWO_MINUTES_TICKS = 2400;
    private static final int THREE_MINUTES_TICKS = 3600;
    private static final int THIRTY_SECONDS_TICKS = 600;

    /**
     * Each counter advances only while its started flag is set and the stage it leads to is not
     * yet active.
     */
    private static int ticksElapsed = 0;
    private static int ticksForThirdRule = 0;
    private static int ticksForBackup = 0;

    private static boolean timerStarted = false;
    private static boolean thirdRuleTimerStarted = false;
    private static boolean backupTimerStarted = false;

    private static final Random random = new Random();

    /**
     * Registers testrule4 for sources that pass m_6761_(2). The command skips the earlier stages
     * and starts the backup counter partway, so the glitch phase comes sooner than after a torch
     * violation. It returns 1 even when the try block throws, and only reports the error to the
     * source.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Регистрируем тестовую команду testrule4
        event.getDispatcher().register(Commands.m_82127_("testrule4")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    try {
                        // Вручную активируем 4-е правило
                        isRawFoodRuleActive = true;
                        backupTimerStarted = true;
                        ticksForBackup = 500; // До взлома остаётся 100 тиков (5 секунд)

                        boolean isRu = VoiceManager.isRussianLanguage();
                        String ruleText = isRu
                                ? "Четвёртое правило: не ешь сырое."
                                : "Fourth rule: do not eat raw.";

                        VoiceManager.triggerEmergencyLine(ruleText, 0xFF0000);

                        context.getSource().m_288197_(() -> Component.m_237113_("§a[BAN] Правило IV запущено! Взлом произойдет через 5 сек."), true);
                    } catch (Exception e) {
                        context.getSource().m_81352_(Component.m_237113_("Ошибка при активации команды!"));
                    }
                    return 1;
                })
        );
    }

    /**
     * A second call while counting does not restart the count. Once the chicken rule is active,
     * the !isChickenRuleActive check in onServerTick blocks any further counting.
     */
    public static void startChickenRuleTimer() {
        if (!timerStarted) {
            timerStarted = true;
            ticksElapsed = 0;
        }
    }

    /**
     * Starts the backup counter from 0, so the glitch phase follows 600 ticks (30 s at 20 ticks
     * per second) later. Calls made before the torch rule is active, or after the first violation,
     * do nothing.
     */
    public static void triggerTorchViolation() {
        if (isTorchRuleActive && !isTorchRuleViolated) {
            isTorchRuleViolated = true;
            isRawFoodRuleActive = true;

            backupTimerStarted = true;
            ticksForBackup = 0;

            boolean isRu = VoiceManager.isRussianLanguage();
            String ruleText = isRu ? "Четвёртое правило: не ешь сырое." : "Fourth rule: do not eat raw.";
            VoiceManager.triggerEmergencyLine(ruleText, 0xFF0000);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        // After the 2400th increment the chicken rule turns on. The torch counter's block runs
        // right after in the same call, so its first increment happens on this tick.
        if (timerStarted && !isChickenRuleActive) {
            ticksElapsed++;
            if (ticksElapsed >= TWO_MINUTES_TICKS) {
                isChickenRuleActive = true;
                timerStarted = false;

                boolean isRu = VoiceManager.isRussianLanguage();
                String ruleText = isRu ? "Второе правило: не убивай куриц." : "The second rule: do not kill chickens.";
                VoiceManager.triggerEmergencyLine(ruleText, 0xFF0000);

                thirdRuleTimerStarted = true;
                ticksForThirdRule = 0;
            }
        }

        if (thirdRuleTimerStarted && !isTorchRuleActive) {
            ticksForThirdRule++;
            if (ticksForThirdRule >= THREE_MINUTES_TICKS) {
                isTorchRuleActive = true;
                thirdRuleTimerStarted = false;

                boolean isRu = VoiceManager.isRussianLanguage();
                String ruleText = isRu ? "Третье правило: не ставь факела" : "Third rule: don't put a torch";
                VoiceManager.triggerEmergencyLine(ruleText, 0xFF0000);
            }
        }

        // The backup stage also requires a server. On reaching the threshold it fires once and
        // plays a thunder sound at pitch 0.4 for each online player. triggerEmergencyLine is
        // called once per player, so with three players it is called three times.
        if (backupTimerStarted && !isBackupHackActive && event.getServer() != null) {
            ticksForBackup++;
            if (ticksForBackup >= THIRTY_SECONDS_TICKS) {
                isBackupHackActive = true;
                backupTimerStarted = false;
                GlitchWorldEngine.activateGlitchPhase();

                for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
                    ServerLevel world = player.m_284548_();
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.lightning_bolt.thunder")),
                            SoundSource.PLAYERS, 1.0f, 0.4f);
                    VoiceManager.triggerEmergencyLine("CRITICAL_HACK", 0x00FF00);
                }
            }
        }
    }
}
