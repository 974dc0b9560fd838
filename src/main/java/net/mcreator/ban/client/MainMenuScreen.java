/*
 * Main-menu screen that draws a dark animated backdrop, an intro-animated "THE BAN" title and four
 * menu items (play, language, channel link, quit). Items are chosen with keys or mouse clicks.
 * triggerMenuSelection either switches language at once or starts an 800 ms flash-and-fade
 * transition. The tick method then hands the stored action to executeMenuAction. Rendering derives
 * every fade from Util.m_137550_ timestamps kept in fields: initTime for the intro, flashStartTime
 * for the press flash and exitStartTime for the fade-out. A static looping music instance is
 * shared across screen instances and is restarted while the menu is not exiting.
 */
package net.mcreator.ban.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.net.URI;
import java.util.Random;

import net.mcreator.ban.LanguageManager;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

import org.lwjgl.glfw.GLFW;

public class MainMenuScreen extends Screen {

    private static final ResourceLocation MUSIC_RES = new ResourceLocation("ban", "glavnoemenu");
    /**
     * Static so the same looping sound survives across instances of this screen; it is set to null
     * when a non-link action stops it, so the next setup builds a fresh one.
     */
    private static SoundInstance musicInstance = null;

    private int selectedIndex = 0;
    /**
     * Must match the length of the menuItems arrays built in render and in the click handler, and
     * index 3 must stay the quit entry because Escape triggers action 3.
     */
    private final int totalItems = 4;

    private final Random random = new Random();
    private static final int PARTICLE_COUNT = 18;
    /**
     * Particle positions are stored as fractions of the screen size (0..1), so they scale with any
     * window size and are converted to pixels only when drawn.
     */
    private final float[] partX = new float[PARTICLE_COUNT];
    private final float[] partY = new float[PARTICLE_COUNT];
    private final float[] partSpeedX = new float[PARTICLE_COUNT];
    private final float[] partSpeedY = new float[PARTICLE_COUNT];
    private final float[] partAlpha = new float[PARTICLE_COUNT];
    private final int[] partSize = new int[PARTICLE_COUNT];
    /**
     * Set when a click moves the selection; for the next 1000 ms, render moves particles 3.5 times
     * faster.
     */
    private long lastMouseInteractTime = 0;

    private long initTime;
    private boolean isExiting = false;
    private long exitStartTime = 0;
    /**
     * Action index waiting for the transition to finish; -1 means none.
     */
    private int pendingAction = -1;
    private boolean linkOpened = false; // Флаг, чтобы ссылка открывалась только один раз

    // Состояния для визуальных эффектов нажатий
    private boolean isFlashing = false;
    /**
     * Time the press flash began; render uses it for a 300 ms red screen tint and a blink of the
     * selected item.
     */
    private long flashStartTime = 0;

    /**
     * Seeds each particle with a random position, a random direction and a speed of 0.0003 to
     * 0.0008 screen fractions per frame unit, an alpha of 0.4 to 0.8, and a size of 1 or 2 pixels.
     */
    public MainMenuScreen() {
        super(Component.m_237113_("The Ban Menu"));
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            partX[i] = random.nextFloat();
            partY[i] = random.nextFloat();
            // Splitting one random angle into cos and sin keeps each particle's total speed equal
            // to the chosen speed whatever its direction.
            float angle = random.nextFloat() * (float) Math.PI * 2f;
            float speed = 0.0003f + random.nextFloat() * 0.0005f;
            partSpeedX[i] = (float) Math.cos(angle) * speed;
            partSpeedY[i] = (float) Math.sin(angle) * speed;
            partAlpha[i] = 0.4f + random.nextFloat() * 0.4f;
            partSize[i] = random.nextInt(2) + 1;
        }
    }

    /**
     * Resets all transition flags and the intro clock, so the menu fades in again and accepts
     * input. It builds the music instance only if none exists and starts it only if the sound
     * manager does not report it as already active, which avoids stacking a second copy.
     */
    protected void m_7856_() {
        this.initTime = Util.m_137550_();
        this.isExiting = false;
        this.pendingAction = -1;
        this.linkOpened = false;
        this.isFlashing = false;

        if (musicInstance == null) {
            SoundEvent sfx = SoundEvent.m_262824_(MUSIC_RES);
            // The last boolean argument and the loop flag make this a looping, non-attenuated
            // sound on the MASTER category, so volume does not depend on listener position.
            musicInstance = new SimpleSoundInstance(sfx.m_11660_(), SoundSource.MASTER, 1.0f, 1.0f,
                    RandomSource.m_216327_(), true, 0, SoundInstance.Attenuation.NONE, 0.0, 0.0, 0.0, true);
        }
        if (!Minecraft.m_91087_().m_91106_().m_120403_(musicInstance)) {
            Minecraft.m_91087_().m_91106_().m_120367_(musicInstance);
        }
    }

    /**
     * Keeps the music running by restarting it whenever it has stopped, except during a
     * transition. Once 800 ms have passed since the press, it runs the pending action; the fade in
     * render reaches full black at the same 800 ms mark.
     */
    @Override
    public void m_86600_() {
        if (musicInstance != null) {
            if (!Minecraft.m_91087_().m_91106_().m_120403_(musicInstance) && !isExiting) {
                Minecraft.m_91087_().m_91106_().m_120367_(musicInstance);
            }
        }
        if (isExiting) {
            // Общая длительность перехода — 800мс, чтобы визуальные эффекты успели отыграть
            if (Util.m_137550_() - exitStartTime >= 800) {
                executeMenuAction(pendingAction);
            }
        }
    }

    /**
     * Draws everything in back-to-front order from wall-clock time rather than tick counts.
     * globalAlpha multiplies every layer, so the intro fade-in over the first 1000 ms and the exit
     * fade-out over 800 ms apply uniformly.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        long elapsed = Util.m_137550_() - initTime;
        float introAlpha = Math.min(1.0f, (float) elapsed / 1000.0f);

        // Управление затуханием холста при выходе
        float exitAlpha = 1.0f;
        if (isExiting) {
            long exitElapsed = Util.m_137550_() - exitStartTime;
            // Example: 400 ms after a press, exitAlpha is 1 - 400/800 = 0.5.
            exitAlpha = Math.max(0.0f, 1.0f - ((float) exitElapsed / 800.0f));
        }

        // Результирующий глобальный множитель прозрачности меню
        float globalAlpha = introAlpha * exitAlpha;

        // Gives a plus or minus 0.01 brightness swing with a 5-second period, applied to the
        // background alpha.
        float breathe = (float) Math.sin((Util.m_137550_() / 5000.0) * Math.PI * 2) * 0.01f;
        float currentBgBrightness = 1.0f + breathe;

        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, getHexAlphaColor(0x0D0D0D, globalAlpha * currentBgBrightness));

        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        // Four concentric rectangles growing by 50 px horizontally and 30 px vertically, each with
        // a faint red-to-transparent gradient, build up a soft red glow toward the centre.
        for (int i = 0; i < 4; i++) {
            int radiusX = 120 + i * 50;
            int radiusY = 70 + i * 30;
            guiGraphics.m_280024_(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY,
                    getHexAlphaColor(0xFF0000, globalAlpha * 0.04f), getHexAlphaColor(0x000000, 0.0f));
        }

        // Four random single-pixel specks per frame give a flickering grain; they use the same
        // Random as the particle setup.
        for (int i = 0; i < 4; i++) {
            int rx = random.nextInt(this.f_96543_);
            int ry = random.nextInt(this.f_96544_);
            guiGraphics.m_280509_(rx, ry, rx + 1, ry + 1, getHexAlphaColor(0xFFFFFF, globalAlpha * 0.08f));
        }

        boolean isAccelerated = (Util.m_137550_() - lastMouseInteractTime) < 1000;
        float speedMultiplier = isAccelerated ? 3.5f : 1.0f;

        for (int i = 0; i < PARTICLE_COUNT; i++) {
            partX[i] += partSpeedX[i] * partialTicks * speedMultiplier;
            partY[i] += partSpeedY[i] * partialTicks * speedMultiplier;
            // A particle leaving one edge reappears on the opposite edge, so none is ever lost.
            if (partX[i] < 0) partX[i] = 1.0f;
            if (partX[i] > 1.0f) partX[i] = 0.0f;
            if (partY[i] < 0) partY[i] = 1.0f;
            if (partY[i] > 1.0f) partY[i] = 0.0f;
            int px = (int) (partX[i] * this.f_96543_);
            int py = (int) (partY[i] * this.f_96544_);
            guiGraphics.m_280509_(px, py, px + partSize[i], py + partSize[i], getHexAlphaColor(0xFF0000, globalAlpha * partAlpha[i]));
        }

        boolean isRussian = isRussianMode();
        String subTitleText = isRussian ? "Ты знаешь правила." : "You know the rules. Or you will.";
        String hintText = isRussian ? "W/S — выбор | Enter — подтвердить | Esc — выход" : "W/S — select | Enter – confirm | Esc — quit";
        String langItemText = isRussian ? "ЯЗЫК: RU" : "LANGUAGE: EN";

        String[] menuItems = isRussian
                ? new String[]{"ИГРАТЬ", langItemText, "TG @sample_channel", "ВЫХОД"}
                : new String[]{"PLAY", langItemText, "TG @sample_channel", "QUIT"};

        int titleBaseY = (int) (this.f_96544_ * 0.22f);
        String fullTitle = "THE BAN";
        int charSpacing = 16;
        // Spacing is fixed per character rather than measured, so "THE BAN" (7 chars) spans 6 * 16
        // = 96 px and starts 48 px left of centre.
        int titleTotalWidth = (fullTitle.length() - 1) * charSpacing;
        int titleStartX = centerX - (titleTotalWidth / 2);

        for (int i = 0; i < fullTitle.length(); i++) {
            // Characters appear one after another, 50 ms apart; for example, index 3 stays hidden
            // until 150 ms.
            long charDelay = i * 50L;
            float charElapsed = (float) elapsed - charDelay;
            if (charElapsed <= 0) continue;

            float animProgress = Math.min(1.0f, charElapsed / 2000.0f);
            // The scale grows from 1.5 to 3.0 over 2000 ms, while alpha reaches full within 300 ms
            // of the character appearing.
            float currentScale = 1.5f + (1.5f * animProgress);
            float currentCharAlpha = Math.min(1.0f, charElapsed / 300.0f);

            float charAlpha = currentCharAlpha * globalAlpha;

            String singleChar = String.valueOf(fullTitle.charAt(i));
            int cx = titleStartX + (i * charSpacing);

            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_((float) cx, (float) titleBaseY, 0);
            guiGraphics.m_280168_().m_85841_(currentScale, currentScale, 1.0f);
            // Two offset red copies and a white one under the main glyph form a glow and
            // highlight; the -4 offsets roughly centre the glyph on the translated point.
            guiGraphics.m_280056_(this.f_96547_, singleChar, -4, -4, getHexAlphaColor(0xFF0000, charAlpha * 0.35f), false);
            guiGraphics.m_280056_(this.f_96547_, singleChar, -4, -5, getHexAlphaColor(0xFF0000, charAlpha * 0.35f), false);
            guiGraphics.m_280056_(this.f_96547_, singleChar, -3, -3, getHexAlphaColor(0xFFFFFF, charAlpha * 0.4f), false);
            guiGraphics.m_280056_(this.f_96547_, singleChar, -4, -4, getHexAlphaColor(0xFF1A1A, charAlpha), false);
            guiGraphics.m_280168_().m_85849_();
        }

        if (elapsed > 1000) {
            // The subtitle waits for the title intro and fades in from 1000 ms to 1500 ms.
            float subAlpha = Math.min(1.0f, (float) (elapsed - 1000) / 500.0f) * globalAlpha;
            guiGraphics.m_280137_(this.f_96547_, subTitleText, centerX, titleBaseY + 24, getHexAlphaColor(0x8B0000, subAlpha));
        }

        int startMenuY = (int) (this.f_96544_ * 0.52f);
        int spacing = 25;
        // Pulse between 0.4 and 1.0 that modulates only the red shadow of the selected item.
        float menuPulse = 0.7f + (float) Math.sin(Util.m_137550_() * 0.009) * 0.3f;

        for (int i = 0; i < totalItems; i++) {
            float itemDelay = i * 200.0f;
            // Items fade in 200 ms apart over 400 ms each; for example, item 3 goes from 600 ms to
            // 1000 ms. Near-invisible items are skipped entirely.
            float itemAlpha = Math.min(1.0f, Math.max(0f, (float) (elapsed - itemDelay) / 400.0f)) * globalAlpha;
            if (itemAlpha <= 0.02f) continue;

            int itemY = startMenuY + i * spacing;
            boolean isSelected = (i == selectedIndex);

            guiGraphics.m_280168_().m_85836_();

            if (isSelected) {
                // Side-to-side sway of plus or minus 2 px with a 2-second period, also applied to
                // the marker bar so they move together.
                float swing = (float) Math.sin((Util.m_137550_() / 2000.0) * Math.PI * 2) * 2.0f;
                guiGraphics.m_280168_().m_252880_((float) centerX + swing, (float) itemY, 0);
                guiGraphics.m_280168_().m_85841_(1.5f, 1.5f, 1.0f);

                // Мигание выбранного пункта при нажатии
                float activeAlpha = itemAlpha;
                if (isFlashing) {
                    long flashElapsed = Util.m_137550_() - flashStartTime;
                    // Blink: alpha drops from 1 to 0 over 0-75 ms, stays at 0 until 150 ms, then
                    // rises back to 1 by 300 ms. After that, the normal itemAlpha applies.
                    if (flashElapsed < 150) {
                        activeAlpha = Math.max(0.0f, 1.0f - (flashElapsed / 75.0f));
                    } else if (flashElapsed < 300) {
                        activeAlpha = Math.min(1.0f, (flashElapsed - 150) / 75.0f);
                    }
                }

                guiGraphics.m_280137_(this.f_96547_, menuItems[i], 1, 1, getHexAlphaColor(0xFF0000, activeAlpha * menuPulse * 0.5f));
                guiGraphics.m_280137_(this.f_96547_, menuItems[i], 0, 0, getHexAlphaColor(0xFF1A1A, activeAlpha));
                guiGraphics.m_280168_().m_85849_();

                // Half the text width at the 1.5 scale, used to place the 2 px marker bar 8 px
                // left of the text.
                int textHalfWidth = (int)(this.f_96547_.m_92895_(menuItems[i]) * 1.5f) / 2;
                int lineX = (int) ((float) centerX - textHalfWidth - 8 + swing);
                guiGraphics.m_280509_(lineX, itemY - 1, lineX + 2, itemY + 13, getHexAlphaColor(0xFF1A1A, activeAlpha));
            } else {
                guiGraphics.m_280168_().m_252880_((float) centerX, (float) itemY, 0);
                guiGraphics.m_280168_().m_85841_(1.5f, 1.5f, 1.0f);
                guiGraphics.m_280137_(this.f_96547_, menuItems[i], 0, 0, getHexAlphaColor(0x555555, itemAlpha));
                guiGraphics.m_280168_().m_85849_();
            }
        }

        guiGraphics.m_280137_(this.f_96547_, hintText, this.f_96543_ / 2, this.f_96544_ - 25, getHexAlphaColor(0x444444, globalAlpha));

        if (isFlashing) {
            long flashElapsed = Util.m_137550_() - flashStartTime;
            if (flashElapsed <= 300) {
                // The red overlay starts at alpha 0.15 and fades linearly to 0 over 300 ms.
                float screenRedAlpha = Math.max(0f, 1.0f - (flashElapsed / 300.0f)) * 0.15f;
                guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, getHexAlphaColor(0xFF0000, screenRedAlpha));
            }
        }

        // Затемнение экрана чёрной вуалью при переходах
        if (isExiting) {
            long exitElapsed = Util.m_137550_() - exitStartTime;
            if (exitElapsed > 300) {
                // The black veil waits 300 ms (the flash) and then fully covers the screen by 800
                // ms; for example, at 550 ms its alpha is 0.5.
                float fadeOutProgress = Math.min(1.0f, (float) (exitElapsed - 300) / 500.0f);
                guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, getHexAlphaColor(0x000000, fadeOutProgress));
            }
        }
    }

    /**
     * All input is ignored while a flash or transition is in progress. Handled keys return true
     * and play the click sound; other keys go to the superclass.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (isExiting || isFlashing) return false;
        // W or Up arrow.
        if (keyCode == GLFW.GLFW_KEY_W || keyCode == GLFW.GLFW_KEY_UP) {
            // Adding totalItems before the modulo wraps upward; for example, from 0 the result is
            // (0 - 1 + 4) % 4 = 3.
            selectedIndex = (selectedIndex - 1 + totalItems) % totalItems;
            Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12490_.m_203334_(), 0.8f, 0.3f));
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_S || keyCode == GLFW.GLFW_KEY_DOWN) {
            selectedIndex = (selectedIndex + 1) % totalItems;
            Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12490_.m_203334_(), 0.8f, 0.3f));
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_SPACE) {
            triggerMenuSelection(selectedIndex);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            // Escape is routed through the same transition as choosing the quit item.
            triggerMenuSelection(3);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * Hit-tests each item with the same layout numbers as render: the scaled half-width plus 10 px
     * horizontally, and from itemY - 2 to itemY + 15 vertically.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (isExiting || isFlashing) return false;
        int startMenuY = (int) (this.f_96544_ * 0.52f);
        int spacing = 25;
        int centerX = this.f_96543_ / 2;

        boolean isRussian = isRussianMode();
        String langItemText = isRussian ? "ЯЗЫК: RU" : "LANGUAGE: EN";
        String[] menuItems = isRussian
                ? new String[]{"ИГРАТЬ", langItemText, "TG @sample_channel", "ВЫХОД"}
                : new String[]{"PLAY", langItemText, "TG @sample_channel", "QUIT"};

        for (int i = 0; i < totalItems; i++) {
            int itemY = startMenuY + i * spacing;
            int textHalfWidth = (int)(this.f_96547_.m_92895_(menuItems[i]) * 1.5f) / 2;
            if (mouseX >= centerX - textHalfWidth - 10 && mouseX <= centerX + textHalfWidth + 10 &&
                    mouseY >= itemY - 2 && mouseY <= itemY + 15) {
                // The first click on an item only selects it; a second click on the already
                // selected item activates it.
                if (selectedIndex == i) {
                    triggerMenuSelection(i);
                } else {
                    selectedIndex = i;
                    Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12490_.m_203334_(), 0.8f, 0.3f));
                    lastMouseInteractTime = Util.m_137550_();
                }
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    private void triggerMenuSelection(int action) {
        // Once the link has been opened during this screen's lifetime, later activations of item 2
        // do nothing until setup resets the flag.
        if (action == 2 && linkOpened) return; // Блокировка повторного открытия ссылки

        // Язык меняется мгновенно, без затухания интерфейса
        if (action == 1) {
            // The language switch skips the flash and fade entirely, and the menu stays usable.
            executeMenuAction(1);
            Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12170_.m_203334_(), 1.2f, 0.5f));
            return;
        }

        // Включаем мгновенный красный эффект нажатия
        this.isFlashing = true;
        this.flashStartTime = Util.m_137550_();

        this.isExiting = true;
        this.exitStartTime = Util.m_137550_();
        this.pendingAction = action;

        // The link action keeps the music playing, since the menu comes back after it; every other
        // transitioned action stops the music and drops the shared instance.
        if (musicInstance != null && action != 2) {
            Minecraft.m_91087_().m_91106_().m_120399_(musicInstance);
            musicInstance = null;
        }

        Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12210_.m_203334_(), 0.6f, 1.0f));
    }

    /**
     * Performs the chosen action after its transition, or at once for the language switch. It does
     * nothing if the screen has no client reference.
     */
    private void executeMenuAction(int action) {
        Minecraft mc = this.f_96541_;
        if (mc == null) return;

        switch (action) {
            case 0: // ИГРАТЬ
                mc.m_91152_(new SelectWorldScreen(this));
                break;

            case 1: // ЯЗЫК
                // Toggles the stored language between "ru" and "en" and saves it. It then writes
                // the matching game code (ru_ru or en_us) to the client language setting and the
                // options field, saves the options, and calls m_91391_.
                String nextLang = LanguageManager.SELECTED_LANG.equals("ru") ? "en" : "ru";
                LanguageManager.SELECTED_LANG = nextLang;
                LanguageManager.saveSettings();

                String mcLangCode = nextLang.equals("ru") ? "ru_ru" : "en_us";
                mc.m_91102_().m_264110_(mcLangCode);
                mc.f_91066_.f_92075_ = mcLangCode;
                mc.f_91066_.m_92169_();

                mc.m_91391_();
                break;

            case 2: // ТЕЛЕГРАМ
                // linkOpened is checked again here because the tick method calls this once the
                // transition time has passed.
                if (!linkOpened) {
                    linkOpened = true;
                    try {
                        Util.m_137581_().m_137648_(URI.create("https://t.me/sample_channel"));
                    } catch (Exception e) {
                        System.err.println("Could not open the link: " + e.getMessage());
                    }
                }
                // Clearing these flags ends the transition, so the tick method stops calling this
                // and the menu fades back to full alpha and accepts input.
                this.isExiting = false;
                this.isFlashing = false;
                this.pendingAction = -1;
                break;

            case 3: // ВЫХОД
                mc.m_91395_();
                break;
        }
    }

    /**
     * Packs a clamped alpha into the top byte over a 24-bit RGB value; for example, alpha 0.5
     * gives (int)127.5 = 127, so 0xFF0000 becomes 0x7FFF0000.
     */
    private int getHexAlphaColor(int rgb, float alpha) {
        int alphaByte = (int) Math.min(255.0f, Math.max(0.0f, alpha * 255.0f));
        return (alphaByte << 24) | (rgb & 0xFFFFFF);
    }

    /**
     * Russian text is shown if either the stored setting is "ru" or the game language code is
     * ru_ru.
     */
    private boolean isRussianMode() {
        return "ru".equals(LanguageManager.SELECTED_LANG) || Minecraft.m_91087_().m_91102_().m_264236_().equals("ru_ru");
    }

    /**
     * Returns false for every call.
     */
    public boolean m_6913_() { return false; }
}
