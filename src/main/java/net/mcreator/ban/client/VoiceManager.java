/*
 * Runs a client-side scripted sequence of timed text lines, each shown in an animated book panel
 * above the hotbar, plus one-off emergency lines and a camera shake. Two state machines share
 * static fields: State picks which line comes next and how long to wait, and BookVisualState
 * animates each panel through opening, typing, holding and closing. The tick handler advances both
 * from wall-clock milliseconds, and the overlay handler only reads the same fields to draw.
 * Nothing runs until startAfterCutscene is called, and after the last line control passes to
 * RuleSequencer.
 */
package net.mcreator.ban.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Random;

import net.mcreator.ban.RuleEngine;
import net.mcreator.ban.RuleSequencer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * All state is static, so one client process holds exactly one sequence and one panel at a time.
 */
@Mod.EventBusSubscriber(modid = "ban", value = Dist.CLIENT)
public class VoiceManager {

    /**
     * Story steps in the order runStateTransition walks them; each non-INACTIVE step waits
     * currentDelay and then shows one line, while INACTIVE means no story is running.
     */
    private enum State {
        SILENCE_AFTER_BOOK, FIRST_CONTACT_LINE2, FIRST_CONTACT_LINE3,
        FIRST_CONTACT_LINE4, FIRST_CONTACT_LINE5, WAITING_FOR_RULE, INACTIVE
    }

    private static State currentState = State.INACTIVE;
    private static long timerStart = 0;
    private static long currentDelay = 0;
    /**
     * Only ever set to true, so the sequence can be started once per class lifetime.
     */
    private static boolean alreadyStarted = false;
    private static final Random random = new Random();

    /**
     * ICON_PULSING is the idle phase: only the small icon is drawn, and only in this phase does
     * the story countdown advance.
     */
    private enum BookVisualState {
        ICON_PULSING, OPENING, TYPING, STAY, CLOSING
    }

    private static BookVisualState visualState = BookVisualState.ICON_PULSING;
    private static long visualStageTimer = 0;
    /**
     * Number of characters of currentTextToShow revealed so far; rendering takes a substring of
     * this length, so it must stay within 0..length.
     */
    private static int typedCharsCount = 0;
    private static long lastCharTime = 0;
    private static String currentTextToShow = "";
    /**
     * Plain RGB with no alpha byte; getHexAlphaColor adds the fade alpha at draw time.
     */
    private static int currentTextColor = 0x8B0000;
    /**
     * When true, the open panel belongs to an emergency line and closing it must not advance the
     * story.
     */
    private static boolean isEmergencyLine = false;

    private static final long ANIM_OPEN_TIME = 150;
    private static final long ANIM_CLOSE_TIME = 150;
    /**
     * At most one character is added per client tick, so when ticks are further apart than this,
     * typing advances by one character per tick.
     */
    private static final long TEXT_SPEED = 10;
    /**
     * Milliseconds the fully typed panel stays open before closing.
     */
    private static final long READ_TIME = 2800;

    /**
     * The first line appears 4000 to 7000 ms after this call, because nextInt(3001) yields 0 to
     * 3000.
     */
    public static void startAfterCutscene() {
        if (alreadyStarted) return;
        alreadyStarted = true;
        currentState = State.SILENCE_AFTER_BOOK;
        timerStart = System.currentTimeMillis();
        currentDelay = 4000 + random.nextInt(3001);
        visualState = BookVisualState.ICON_PULSING;
        visualStageTimer = System.currentTimeMillis();
    }

    /**
     * The literal "CRITICAL_HACK" is a command rather than text: it drops any emergency line,
     * returns the panel to the icon and starts the hack cinematic.
     */
    public static void triggerEmergencyLine(String text, int color) {
        if ("CRITICAL_HACK".equals(text)) {
            isEmergencyLine = false;
            visualState = BookVisualState.ICON_PULSING;
            HackCinematicRenderer.startHack();
            return;
        }
        // Any panel already on screen is replaced and restarts from OPENING. If a story line was
        // interrupted, its timerStart was not reset, so once the emergency panel closes the next
        // tick finds the delay already passed and shows the same story line again from its first
        // character.
        currentTextToShow = text;
        currentTextColor = color;
        typedCharsCount = 0;
        isEmergencyLine = true;
        visualStageTimer = System.currentTimeMillis();
        visualState = BookVisualState.OPENING;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the logic runs once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        // While the cinematic is active it takes the whole tick and no book logic runs, although
        // the wall-clock timers keep counting.
        if (HackCinematicRenderer.isActive) {
            HackCinematicRenderer.tick();
            return;
        }
        if (currentState == State.INACTIVE && !isEmergencyLine) return;

        Minecraft mc = Minecraft.m_91087_();
        // While mc.f_91074_ is null, the story wait restarts every tick, so the delay is counted
        // only from when it becomes non-null.
        if (mc.f_91074_ == null) {
            timerStart = System.currentTimeMillis();
            return;
        }

        long now = System.currentTimeMillis();
        // The phase machine and the story countdown are mutually exclusive: a wait can only elapse
        // while the panel is idle.
        if (visualState != BookVisualState.ICON_PULSING) {
            long stageElapsed = now - visualStageTimer;
            switch (visualState) {
                case OPENING:
                    if (stageElapsed >= ANIM_OPEN_TIME) {
                        visualState = BookVisualState.TYPING;
                        visualStageTimer = now;
                        lastCharTime = now;
                    }
                    break;
                case TYPING:
                    // Typing ends on the tick after the last character is added; for example, the
                    // 28-character English first line takes 29 steps before STAY.
                    if (now - lastCharTime >= TEXT_SPEED) {
                        if (typedCharsCount < currentTextToShow.length()) {
                            typedCharsCount++;
                            lastCharTime = now;
                        } else {
                            visualState = BookVisualState.STAY;
                            visualStageTimer = now;
                        }
                    }
                    break;
                case STAY:
                    if (stageElapsed >= READ_TIME) {
                        visualState = BookVisualState.CLOSING;
                        visualStageTimer = now;
                    }
                    break;
                case CLOSING:
                    if (stageElapsed >= ANIM_CLOSE_TIME) {
                        visualState = BookVisualState.ICON_PULSING;
                        visualStageTimer = now;
                        // Closing an emergency line only clears its flag, while closing a story
                        // line moves to the next step and starts its wait.
                        if (isEmergencyLine) isEmergencyLine = false;
                        else runStateTransition();
                    }
                    break;
            }
        } else if (currentState != State.INACTIVE) {
            long elapsed = now - timerStart;
            if (elapsed >= currentDelay) {
                // The counter is reset so that the new line starts typing from an empty substring.
                prepareTextForState();
                visualState = BookVisualState.OPENING;
                visualStageTimer = now;
                typedCharsCount = 0;
            }
        }
    }

    /**
     * Picks text and colour for currentState, in Russian when isRussianLanguage says so. The
     * language is checked again for each line, so a change takes effect from the next line. The
     * default branch is not reached from onClientTick, which calls this only when the state is not
     * INACTIVE.
     */
    private static void prepareTextForState() {
        boolean isRussian = isRussianLanguage();
        switch (currentState) {
            case SILENCE_AFTER_BOOK:
                currentTextToShow = isRussian ? "Ты прочитал книгу, молодец" : "You read the book, well done";
                currentTextColor = 0x8B0000;
                break;
            case FIRST_CONTACT_LINE2:
                currentTextToShow = isRussian ? "Теперь ты здесь" : "Now you are here";
                currentTextColor = 0x8B0000;
                break;
            case FIRST_CONTACT_LINE3:
                currentTextToShow = isRussian ? "Раз уж ты в моем мире, теперь ты будешь играть только по моим правилам" : "Since you are in my world, you will now play only by my rules";
                currentTextColor = 0x8B0000;
                break;
            case FIRST_CONTACT_LINE4:
                currentTextToShow = isRussian ? "Возможно у тебя появился вопрос, а что же будет если ты не будешь играть по правилам?" : "Perhaps you have a question, what will happen if you don't play by the rules?";
                currentTextColor = 0x8B0000;
                break;
            case FIRST_CONTACT_LINE5:
                currentTextToShow = isRussian ? "Если уж захочешь это проверить, то будь готов к интересному перевороту событий" : "If you want to test that, then be ready for an interesting turn of events";
                currentTextColor = 0x8B0000;
                break;
            case WAITING_FOR_RULE:
                currentTextToShow = isRussian ? "Слушай внимательно друг мой. Первое правило: не ломай цветы" : "Listen carefully, my friend. The first rule: don't break the flowers.";
                // The rule line is drawn in a brighter red than the earlier lines.
                currentTextColor = 0xFF0000;
                break;
            default:
                currentTextToShow = "";
                break;
        }
    }

    /**
     * Called when a story panel finishes closing. Each of the first four lines is followed after
     * 2000 to 3000 ms; after the fifth line the rule line waits 20000 to 35000 ms; after the rule
     * line the story ends and RuleSequencer.startChickenRuleTimer takes over.
     */
    private static void runStateTransition() {
        switch (currentState) {
            case SILENCE_AFTER_BOOK:
                switchToNextState(State.FIRST_CONTACT_LINE2, getNextLineDelay());
                break;
            case FIRST_CONTACT_LINE2:
                switchToNextState(State.FIRST_CONTACT_LINE3, getNextLineDelay());
                break;
            case FIRST_CONTACT_LINE3:
                switchToNextState(State.FIRST_CONTACT_LINE4, getNextLineDelay());
                break;
            case FIRST_CONTACT_LINE4:
                switchToNextState(State.FIRST_CONTACT_LINE5, getNextLineDelay());
                break;
            case FIRST_CONTACT_LINE5:
                long ruleDelay = 20000 + random.nextInt(15001);
                switchToNextState(State.WAITING_FOR_RULE, ruleDelay);
                break;
            case WAITING_FOR_RULE:
                currentState = State.INACTIVE;
                RuleSequencer.startChickenRuleTimer();
                break;
            default:
                currentState = State.INACTIVE;
                break;
        }
    }

    private static void switchToNextState(State nextState, long nextDelayMs) {
        currentState = nextState;
        // The wait is counted from the moment the previous panel finished closing.
        timerStart = System.currentTimeMillis();
        currentDelay = nextDelayMs;
    }

    private static long getNextLineDelay() {
        // Gives 2000 to 3000 ms inclusive.
        return 2000 + random.nextInt(1001);
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Runs after the hotbar overlay has drawn, so the book appears on top of it.
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91066_.f_92062_ || mc.f_91074_ == null) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int width = event.getWindow().m_85445_();
        int height = event.getWindow().m_85446_();

        // The cinematic replaces book drawing entirely.
        if (HackCinematicRenderer.isActive) {
            HackCinematicRenderer.render(guiGraphics, width, height, mc);
            return;
        }

        if (currentState == State.INACTIVE && !isEmergencyLine) return;

        long now = System.currentTimeMillis();
        // The book is anchored 20 px from the left edge, with its 20 px icon ending 20 px above
        // the bottom of the screen.
        int marginX = 20;
        int marginY = height - 40;

        // Blending is enabled so that the alpha from getHexAlphaColor fades shapes; all early
        // returns happen before this line, so each enable is matched by the disable at the end.
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        if (visualState == BookVisualState.ICON_PULSING) {
            // The pulse is driven by time since timerStart, so it restarts whenever the story wait
            // restarts.
            float pulse = 1.0f + 0.1f * Mth.m_14031_((now - timerStart) * 0.003f);
            int size = 20;
            guiGraphics.m_280168_().m_85836_();
            // Translating to the icon centre, scaling, then translating back makes the icon scale
            // about its centre rather than its top-left corner.
            guiGraphics.m_280168_().m_252880_(marginX + size / 2f, marginY + size / 2f, 0);
            guiGraphics.m_280168_().m_85841_(pulse, pulse, 1.0f);
            guiGraphics.m_280168_().m_252880_(-size / 2f, -size / 2f, 0);
            guiGraphics.m_280509_(0, 0, size, size, 0xFF3A1F11); // Темный переплет
            guiGraphics.m_280509_(size / 2 - 1, 0, size / 2 + 1, size, 0xFF211007); // Корешок
            // Four 2 by 2 red marks sit in the icon's corners.
            guiGraphics.m_280509_(0, 0, 2, 2, 0xFF8B0000);
            guiGraphics.m_280509_(size - 2, 0, size, 2, 0xFF8B0000);
            guiGraphics.m_280509_(0, size - 2, 2, size, 0xFF8B0000);
            guiGraphics.m_280509_(size - 2, size - 2, size, size, 0xFF8B0000);
            guiGraphics.m_280168_().m_85849_();
        } else {
            long stageElapsed = now - visualStageTimer;
            float targetW = 200.0f, targetH = 120.0f, currentW = 20.0f, currentH = 20.0f, alpha = 1.0f;

            if (visualState == BookVisualState.OPENING) {
                // Progress is clamped to 0..1; for example, 75 ms into the 150 ms opening gives
                // progress 0.5, so w=110, h=70 and alpha=0.5.
                float progress = Mth.m_14036_((float) stageElapsed / ANIM_OPEN_TIME, 0.0f, 1.0f);
                currentW = 20.0f + (targetW - 20.0f) * progress;
                currentH = 20.0f + (targetH - 20.0f) * progress;
                alpha = progress;
            } else if (visualState == BookVisualState.CLOSING) {
                float progress = Mth.m_14036_((float) stageElapsed / ANIM_CLOSE_TIME, 0.0f, 1.0f);
                currentW = targetW - (targetW - 20.0f) * progress;
                currentH = targetH - (targetH - 20.0f) * progress;
                alpha = 1.0f - progress;
            } else {
                currentW = targetW;
                currentH = targetH;
                alpha = 1.0f;
            }

            int w = (int) currentW, h = (int) currentH;
            // The panel grows upward: its bottom edge stays at marginY + 20, so with h=120 the top
            // is at marginY - 100.
            int renderY = marginY - (h - 20);

            guiGraphics.m_280168_().m_85836_();
            // ВНЕШНИЙ СЛОЙ ПЕРЕПЛЕТА
            guiGraphics.m_280509_(marginX - 2, renderY - 2, marginX + w + 2, renderY + h + 2, getHexAlphaColor(0x1F110B, alpha));
            int centerLineX = marginX + (w / 2);
            guiGraphics.m_280509_(centerLineX - 2, renderY - 2, centerLineX + 2, renderY + h + 2, getHexAlphaColor(0x110703, alpha)); // КОРЕШОК

            // ЛИСТЫ БУМАГИ
            int halfW = w / 2;
            guiGraphics.m_280509_(marginX, renderY, marginX + halfW, renderY + h, getHexAlphaColor(0xD2C9B1, alpha));
            guiGraphics.m_280509_(marginX + halfW, renderY, marginX + w, renderY + h, getHexAlphaColor(0xD2C9B1, alpha));

            // ТЕНИ НА ЛИСТАХ ОТ ЦЕНТРА
            if (w >= 40) {
                // Shading is skipped below 40 px width because each shadow strip is 12 px wide on
                // either side of the spine.
                guiGraphics.m_280024_(centerLineX - 12, renderY, centerLineX, renderY + h, getHexAlphaColor(0x000000, 0.0f), getHexAlphaColor(0x000000, alpha * 0.3f));
                guiGraphics.m_280024_(centerLineX, renderY, centerLineX + 12, renderY + h, getHexAlphaColor(0x000000, alpha * 0.3f), getHexAlphaColor(0x000000, 0.0f));
            }

            // Text is drawn only at full size; in TYPING and STAY the width is 200, and the w >=
            // 160 check keeps text out of the shrinking frames.
            if ((visualState == BookVisualState.TYPING || visualState == BookVisualState.STAY) && w >= 160) {
                String visibleText = currentTextToShow.substring(0, typedCharsCount);
                // Each page is 100 px wide, so 12 px of padding on both sides leaves a 76 px wrap
                // width.
                int paddingLeft = 12, paddingTop = 12, maxTextWidth = halfW - (paddingLeft * 2);
                List<FormattedCharSequence> lines = mc.f_91062_.m_92923_(Component.m_237113_(visibleText), maxTextWidth);
                int maxLinesPerPage = 7;

                for (int i = 0; i < lines.size(); i++) {
                    FormattedCharSequence line = lines.get(i);
                    boolean isRightPage = i >= maxLinesPerPage;
                    int pageOffsetX = isRightPage ? halfW : 0;
                    int currentLineIndex = isRightPage ? i - maxLinesPerPage : i;
                    int textX = marginX + pageOffsetX + paddingLeft;
                    int textY = renderY + paddingTop + (currentLineIndex * 13);
                    // With 13 px rows and a 120 px page, a row k fits while 12 + 13k + 10 <= 120,
                    // so k is at most 7; the right page therefore holds rows 0 to 7, and wrapped
                    // lines past index 14 are not drawn.
                    if (textY + 10 <= renderY + h) {
                        guiGraphics.m_280649_(mc.f_91062_, line, textX, textY, getHexAlphaColor(currentTextColor, alpha), false);
                    }
                }
            }
            guiGraphics.m_280168_().m_85849_();
        }
        RenderSystem.disableBlend();
    }

    /**
     * Clamps alpha to 0..255 in the top byte and masks the RGB; for example, 0x8B0000 at alpha 0.5
     * gives a=127 and 0x7F8B0000.
     */
    private static int getHexAlphaColor(int rgb, float alpha) {
        int a = (int) Mth.m_14036_(alpha * 255.0f, 0.0f, 255.0f);
        return (a << 24) | (rgb & 0x00FFFFFF);
    }

    public static boolean isRussianLanguage() {
        try {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.m_91102_() == null || mc.m_91102_().m_264236_() == null) return false;
            String code = mc.m_91102_().m_264236_().toLowerCase();
            // Any language code containing "ru" selects Russian. A missing language manager or
            // code, any exception, or a missing client class (on a dedicated server) falls back to
            // English.
            return code.contains("ru");
        } catch (Exception | NoClassDefFoundError e) { return false; }
    }

    /**
     * Runs on every camera angle computation, independent of the story and the cinematic.
     */
    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        long now = System.currentTimeMillis();
        if (now < RuleEngine.shakeEndTime) {
            float intensity = RuleEngine.shakeIntensity;
            // Each axis gets its own random offset in [-intensity, intensity), so the shake
            // jitters rather than drifting in one direction.
            float shakeX = (float) (Math.random() * 2.0 - 1.0) * intensity;
            float shakeY = (float) (Math.random() * 2.0 - 1.0) * intensity;
            float shakeZ = (float) (Math.random() * 2.0 - 1.0) * intensity;
            event.setPitch(event.getPitch() + shakeX);
            event.setYaw(event.getYaw() + shakeY);
            event.setRoll(event.getRoll() + shakeZ);
        }
    }
}
