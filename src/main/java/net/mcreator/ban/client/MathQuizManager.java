/*
 * Runs a timed mental-arithmetic quiz for each player on the logical server and punishes wrong or
 * late answers with a jumpscare, effects, a sound, screen shake and damage. A per-player state
 * machine is advanced in the player tick handler: WAITING until a random moment, ACTIVE for 10
 * seconds of countdown titles, JUMPSCARE_SHOW for 800 ms, then FAILED for a single tick that
 * applies damage and returns to WAITING. The chat handler reads the same maps and moves an ACTIVE
 * player back to WAITING on a correct number or into JUMPSCARE_SHOW on a wrong one. The client
 * overlay only reads the shared jumpscare set, drawing the image while the local player's UUID is
 * in it.
 */
package net.mcreator.ban.client;

import java.util.HashMap;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.ban.RuleEngine;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ban")
public class MathQuizManager {

    /**
     * States advance in declaration order; FAILED is only entered from JUMPSCARE_SHOW, and every
     * path ends back in WAITING.
     */
    private enum QuizState {
        WAITING,
        ACTIVE,
        JUMPSCARE_SHOW,
        FAILED
    }

    /**
     * All these maps are keyed by player UUID and are filled together on each state change, so the
     * unboxing get calls made later in that state always find an entry.
     */
    private static final HashMap<UUID, QuizState> playerStates = new HashMap<>();
    private static final HashMap<UUID, Long> targetEventTimes = new HashMap<>();
    private static final HashMap<UUID, Long> quizEndTimes = new HashMap<>();
    private static final HashMap<UUID, Integer> correctAnswers = new HashMap<>();
    /**
     * Holds the last whole second announced, so the countdown title and heartbeat fire once per
     * second instead of every tick.
     */
    private static final HashMap<UUID, Integer> lastSecondsTick = new HashMap<>();

    // Для клиентского показа
    private static final HashMap<UUID, Long> jumpscareEndTimes = new HashMap<>();
    /**
     * The players whose jumpscare is showing, written by the server thread and read by the render
     * thread. The overlay draws the image while the local player is in it.
     */
    private static final Set<UUID> clientShowJumpscare = ConcurrentHashMap.newKeySet();
    /**
     * Image drawn full screen by the overlay while the local player is in the jumpscare set.
     */
    private static final ResourceLocation JUMPSCARE_TEXTURE = new ResourceLocation("ban", "textures/screens/image_788a7e.png");

    private static final Random random = new Random();

    /**
     * Returns 300000 plus 0 to 299999 ms, so the next quiz comes between 5 minutes and just under
     * 10 minutes later.
     */
    private static long generateRandomWaitTime() {
        return (5 * 60000) + random.nextInt(5 * 60000); 
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Debug command that skips the waiting period and starts an ACTIVE quiz at once, using the
        // same setup as the tick handler.
        event.getDispatcher().register(Commands.m_82127_("testquiz")
            .executes(context -> {
                try {
                    Player player = context.getSource().m_81375_();
                    ServerLevel world = context.getSource().m_81372_();
                    UUID uuid = player.m_20148_();
                    long now = System.currentTimeMillis();

                    // a is 5 to 19, b is 3 to 9 and c is 10 to 39, so the answer ranges from 15 -
                    // 39 = -24 up to 171 - 10 = 161 and can be negative.
                    int a = 5 + random.nextInt(15);
                    int b = 3 + random.nextInt(7);
                    int c = 10 + random.nextInt(30);
                    int answer = (a * b) - c;

                    correctAnswers.put(uuid, answer);
                    quizEndTimes.put(uuid, now + 10000L); // 10 секунд
                    lastSecondsTick.put(uuid, 10);
                    playerStates.put(uuid, QuizState.ACTIVE);

                    boolean isRu = VoiceManager.isRussianLanguage();
                    String mathProblem = String.format("%d * %d - %d = ?", a, b, c);
                    String subText = isRu ? "§eНапиши ответ в чат! §c(10с)" : "§eType the answer in chat! §c(10s)";

                    sendTitleMessage(world, player, "§a" + mathProblem, subText, 0, 40, 0);
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.warden.heartbeat")),
                            SoundSource.PLAYERS, 1.5F, 0.5F);

                } catch (Exception e) {
                    boolean isRu = VoiceManager.isRussianLanguage();
                    context.getSource().m_81352_(Component.m_237113_(isRu ? "Команду может использовать только игрок!" : "Only a player can use this command!"));
                }
                // Reports success even when the catch branch ran.
                return 1;
            }));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the server side continues, which is what makes the ServerLevel
        // cast below valid.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        UUID uuid = player.m_20148_();
        ServerLevel world = (ServerLevel) player.m_9236_();
        long now = System.currentTimeMillis();

        // A player's first tick only schedules the first quiz; nothing is shown yet.
        if (!playerStates.containsKey(uuid)) {
            playerStates.put(uuid, QuizState.WAITING);
            targetEventTimes.put(uuid, now + generateRandomWaitTime());
            return;
        }

        QuizState currentState = playerStates.get(uuid);

        if (currentState == QuizState.WAITING) {
            if (now >= targetEventTimes.get(uuid)) {
                int a = 5 + random.nextInt(15);
                int b = 3 + random.nextInt(7);
                int c = 10 + random.nextInt(30);
                int answer = (a * b) - c;

                correctAnswers.put(uuid, answer);
                quizEndTimes.put(uuid, now + 10000L);
                lastSecondsTick.put(uuid, 10);
                playerStates.put(uuid, QuizState.ACTIVE);

                boolean isRu = VoiceManager.isRussianLanguage();
                String mathProblem = String.format("%d * %d - %d = ?", a, b, c);
                String subText = isRu ? "§eНапиши ответ в чат! §c(10с)" : "§eType the answer in chat! §c(10s)";

                sendTitleMessage(world, player, "§a" + mathProblem, subText, 0, 40, 0);
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.warden.heartbeat")),
                        SoundSource.PLAYERS, 1.5F, 0.5F);
            }

        } else if (currentState == QuizState.ACTIVE) {
            
// Once time runs out, the state becomes JUMPSCARE_SHOW and the method returns, so the effects are
// applied on the next tick.
long timeLeft = quizEndTimes.get(uuid) - now;

if (timeLeft <= 0) {
    // Время вышло — переходим к джампскейру
   	playerStates.put(uuid, QuizState.JUMPSCARE_SHOW);
    jumpscareEndTimes.put(uuid, now + 800); // Джамп-скейр висит 800мс, затем наносится урон
    clientShowJumpscare.add(uuid);
    return;
}

            // Rounds up, so 9500 ms left shows 10 and 8001 ms shows 9. Because lastSecondsTick
            // starts at 10, the first countdown title appears at 9.
            int secondsLeft = (int) Math.ceil(timeLeft / 1000.0);

            // The title and heartbeat run only when the rounded second changes.
            if (secondsLeft != lastSecondsTick.get(uuid)) {
                lastSecondsTick.put(uuid, secondsLeft);
                boolean isRu = VoiceManager.isRussianLanguage();
                String timeText = isRu ? "§cОсталось времени: " + secondsLeft + "с" : "§cTime left: " + secondsLeft + "s";
                sendTitleMessage(world, player, "", timeText, 0, 25, 0);
                // Rises by 0.1 per elapsed second, for example 5 seconds left gives 0.5 + 0.5 =
                // 1.0, and 1 second left gives 1.4.
                float pitch = 0.5F + ((10 - secondsLeft) * 0.1F);
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.warden.heartbeat")),
                        SoundSource.PLAYERS, 1.5F, pitch);
            }
        }

        // Логика показа джамп-скейра
        if (currentState == QuizState.JUMPSCARE_SHOW) {
            // Clears the quiz title before the image is drawn. This runs on every tick of the
            // show.
            clearTitle(world, player); // Убираем текст из тайтла
            
            // 1. Проверяем, не дали ли мы эффекты уже (чтобы не спамить каждый тик)
            if (!player.m_21023_(MobEffects.f_19610_)) {
                // 2. Даем эффекты только один раз в момент ошибки
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false)); // Всего на 2 секунды
                // Duration 100 ticks at amplifier 1, with particles and icon hidden. The first
                // effect lasts 40 ticks, longer than the 800 ms show, so its presence keeps this
                // block from running again.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 1, false, false));
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.enderman.scream")),
                SoundSource.PLAYERS, 2.0F, 0.2F);
        // Shake is driven through shared static fields on RuleEngine, which last 1500 ms at
        // intensity 7.
        RuleEngine.shakeEndTime = System.currentTimeMillis() + 1500; // 1.5 сек трясем
        RuleEngine.shakeIntensity = 7.0f;           }

            // 3. Когда таймер джамп-скейра истек — переходим к дамагу
            if (now >= jumpscareEndTimes.get(uuid)) {
                // Removing the UUID here stops the overlay. FAILED is acted on only on the next
                // tick, because the checks below compare the state read at the start of this tick.
                clientShowJumpscare.remove(uuid);
                playerStates.put(uuid, QuizState.FAILED);
            }
        }

        // FAILED lasts exactly one tick: 12 damage is applied once and the state is reset in the
        // same call.
        if (currentState == QuizState.FAILED) {
            // Дамаг
            player.m_6469_(world.m_269111_().m_269264_(), 12.0F); 
            
            // ВАЖНО: Сразу возвращаемся в ожидание следующего вопроса
            playerStates.put(uuid, QuizState.WAITING);
            // Schedules the next quiz 5 to 10 minutes out, the same as after a correct answer.
            targetEventTimes.put(uuid, now + generateRandomWaitTime());
        }
    }

    @SubscribeEvent
    public static void onPlayerChat(ServerChatEvent event) {
        Player player = event.getPlayer();
        UUID uuid = player.m_20148_();

        // Only ACTIVE players are checked; chat in any other state passes through unchanged.
        if (playerStates.containsKey(uuid) && playerStates.get(uuid) == QuizState.ACTIVE) {
            String message = event.getMessage().getString().trim();
            try {
                // Text that is not an integer throws and is ignored, so the message stays in chat
                // and the quiz continues. The trim lets " 42 " count; a leading minus sign parses,
                // so negative answers work.
                int playerAnswer = Integer.parseInt(message);
                int correctAnswer = correctAnswers.get(uuid);

                if (playerAnswer == correctAnswer) {
                    playerStates.put(uuid, QuizState.WAITING);
                    targetEventTimes.put(uuid, System.currentTimeMillis() + generateRandomWaitTime());
                    ServerLevel world = (ServerLevel) player.m_9236_();
                    clearTitle(world, player);
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.experience_orb.pickup")),
                            SoundSource.PLAYERS, 1.0F, 0.5F);
                    // Cancelling keeps the numeric answer out of public chat.
                    event.setCanceled(true);
                } else {
                    // Ошибка - запускаем клиентский рендер джамп-скейра
                   playerStates.put(uuid, QuizState.JUMPSCARE_SHOW);
    // Ставим паузу 800мс, чтобы изображение повисело на экране
    jumpscareEndTimes.put(uuid, System.currentTimeMillis() + 800);
    clientShowJumpscare.add(uuid);
                    // Wrong answers are hidden too. The jumpscare starts at once rather than
                    // waiting for the timer, and the tick handler then takes over.
                    event.setCanceled(true);
                }
            } catch (NumberFormatException e) {
                // Игнорируем текст
            }
        }
    }

    // --- КЛИЕНТСКИЙ РЕНДЕР ---
    @Mod.EventBusSubscriber(modid = "ban", value = Dist.CLIENT)
    public static class ClientOverlayRender {
        @SubscribeEvent
        public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
            // Cheap emptiness check so frames with no jumpscare skip the player lookup.
            if (!clientShowJumpscare.isEmpty()) {
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91074_ != null && clientShowJumpscare.contains(mc.f_91074_.m_20148_())) {
                    GuiGraphics graphics = event.getGuiGraphics();
                    int w = event.getWindow().m_85445_();
                    int h = event.getWindow().m_85446_();
                    // Uses the scaled window size as both the drawn size and the texture size, so
                    // the whole image is stretched over the screen.
                    graphics.m_280163_(JUMPSCARE_TEXTURE, 0, 0, 0.0F, 0.0F, w, h, w, h);
                }
            }
        }
    }

    /**
     * Sends vanilla /title commands through the server's command dispatcher, using the server's
     * own command source and the player's profile name as the target. fadeIn, stay and fadeOut are
     * in ticks, so stay 40 is 2 seconds. Empty title or subtitle strings are skipped, so passing
     * "" updates only the subtitle.
     */
    private static void sendTitleMessage(ServerLevel world, Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        if (world.m_7654_() != null) {
            String name = player.m_36316_().getName();
            // Times are set first so they apply to the title and subtitle sent next.
            world.m_7654_().m_129892_().m_230957_(world.m_7654_().m_129893_().m_81324_(),
                    String.format("title %s times %d %d %d", name, fadeIn, stay, fadeOut));
            // The text is placed raw inside a JSON text component; the § colour codes pass through
            // as literal characters.
            if (!title.isEmpty()) {
                world.m_7654_().m_129892_().m_230957_(world.m_7654_().m_129893_().m_81324_(),
                        "title " + name + " title {\"text\":\"" + title + "\"}");
            }
            if (!subtitle.isEmpty()) {
                world.m_7654_().m_129892_().m_230957_(world.m_7654_().m_129893_().m_81324_(),
                        "title " + name + " subtitle {\"text\":\"" + subtitle + "\"}");
            }
        }
    }

    /**
     * The vanilla title clear command removes any title or subtitle still on the player's screen.
     */
    private static void clearTitle(ServerLevel world, Player player) {
        if (world.m_7654_() != null) {
            world.m_7654_().m_129892_().m_230957_(world.m_7654_().m_129893_().m_81324_(),
                    "title " + player.m_36316_().getName() + " clear");
        }
    }
}
