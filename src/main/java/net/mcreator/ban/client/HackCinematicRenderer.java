/*
 * Runs a timed, four-stage cutscene on the client and draws it as a book-shaped panel near the
 * bottom-left of the screen. tick() advances a static state machine (stage 1 to 2 to 3 to 4, then
 * inactive), resetting tickCounter at each step so every stage times itself. It also types out
 * text one character at a time, queues sounds and particles, and keeps RuleEngine's shake fields
 * refreshed. render() only reads that shared state (stage, tickCounter, consoleText, guideText) to
 * choose scale, colour, alpha and text for each frame. startHack() must be called to start the
 * sequence; until then, and after stage 4 ends, both tick() and render() return immediately.
 */
package net.mcreator.ban.client;

import com.mojang.math.Axis;

import java.util.List;
import java.util.Random;

import net.mcreator.ban.RuleEngine;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All state is static, so there is one shared cutscene for the whole client, and tick() and
 * render() work on the same fields.
 */
public class HackCinematicRenderer {
    /**
     * Set by startHack() and cleared once stage 4 finishes; both entry points return immediately
     * while it is false.
     */
    public static boolean isActive = false;
    /**
     * Counts tick() calls within the current stage and goes back to 0 at every stage change, so
     * each duration check compares against that stage's own length.
     */
    private static int tickCounter = 0;

    // 1 = Hacking (Glitch), 2 = Restoring (Typing), 3 = Guide (Typewriter), 4 = Explosion
    private static int stage = 0;

    /**
     * Prefix of the stage 2 console line revealed so far; it is left as is after stage 2 but is
     * not drawn again.
     */
    private static String consoleText = "";
    private static String guideText = "";
    /**
     * Shared character cursor for the stage 2 and stage 3 texts; it is reset to 0 between them so
     * the guide text starts typing from its first character.
     */
    private static int textProgress = 0;
    /**
     * One generator is used by both tick() and render(), so each frame's draw calls also advance
     * the sequence that tick() uses for pitch and particle jitter.
     */
    private static final Random random = new Random();

    /**
     * Calling this mid-sequence restarts it from stage 1 and blanks both texts; it does not touch
     * RuleEngine's shake fields.
     */
    public static void startHack() {
        isActive = true;
        tickCounter = 0;
        stage = 1;
        textProgress = 0;
        consoleText = "";
        guideText = "";
    }

    public static void tick() {
        if (!isActive) return;
        // The counter advances before the null check, so stage time keeps running even on ticks
        // where the player or level is missing and nothing else happens.
        tickCounter++;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        if (stage == 1) {
            // EXTREME GLITCH SHAKING EFFECT
            RuleEngine.shakeEndTime = System.currentTimeMillis() + 100;
            RuleEngine.shakeIntensity = 2.0f;

            // Every 8th tick gives 7 metallic hits over the 60-tick stage, at pitch 1.8 to 2.2.
            if (tickCounter % 8 == 0) {
                mc.f_91073_.m_7785_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.zombie.attack_iron_door")),
                        SoundSource.PLAYERS, 0.5f, 1.8f + random.nextFloat() * 0.4f, false);
            }

            // Stage 1 lasts 3 seconds (60 ticks)
            if (tickCounter >= 60) {
                // textProgress is already 0 from startHack(), so stage 2 can begin typing straight
                // away.
                stage = 2;
                tickCounter = 0;
            }

        } else if (stage == 2) {
            // Typing out "CRITICAL_ERR..."
            String fullConsole = "CRITICAL_ERR: RESTORING_DELETED_DATA...";
            // One character every 2 ticks: the 39-character line is complete at tickCounter 78,
            // just before the 80-tick switch.
            if (tickCounter % 2 == 0 && textProgress < fullConsole.length()) {
                textProgress++;
                consoleText = fullConsole.substring(0, textProgress);
                mc.f_91073_.m_7785_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "block.wooden_pressure_plate.click_on")),
                        SoundSource.PLAYERS, 0.6f, 1.5f, false);
            }

            // Page turning sound while typing
            if (tickCounter % 3 == 0) {
                // This runs on its own 3-tick rhythm and does not depend on the typing, so it
                // keeps going after the console line is complete.
                mc.f_91073_.m_7785_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "item.book.page_turn")),
                        SoundSource.PLAYERS, 1.0f, 1.3f + random.nextFloat() * 0.5f, false);
            }

            // Stage 2 lasts 4 seconds (80 ticks)
            if (tickCounter >= 80) {
                // The cursor is reset here because stage 3 reuses it for the guide text.
                stage = 3;
                tickCounter = 0;
                textProgress = 0;
                mc.f_91073_.m_7785_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.lightning_bolt.thunder")),
                        SoundSource.PLAYERS, 1.0f, 0.5f, false);
            }

        } else if (stage == 3) {
            // Guide message typing
            String fullGuide = VoiceManager.isRussianLanguage() ?
                    "ПРОВОДНИК: ОН ЗАПЕР МЕНЯ В ЯДРЕ!\nНЕ СЛУШАЙ ЕГО ПРАВИЛА, КАЖДОЕ ВЫПОЛНЕННОЕ ПРАВИЛО СТИРАЕТ КУСОК ЭТОГО МИРА!" :
                    "GUIDE: IT LOCKED ME IN THE CORE!\nDO NOT OBEY THE RULES, EACH COMPLETED RULE ERASES A PIECE OF THIS WORLD!";
            // One character per tick; the English text is 105 characters including the newline, so
            // it is fully shown by tick 105 of the 160-tick stage.
            if (textProgress < fullGuide.length()) {
                textProgress++;
                guideText = fullGuide.substring(0, textProgress);
            }
            // A gentler shake (0.8) is renewed each tick so the text stays readable.
            RuleEngine.shakeEndTime = System.currentTimeMillis() + 100;
            RuleEngine.shakeIntensity = 0.8f;
            // Stage 3 lasts 8 seconds (160 ticks) to give the player plenty of time to read
            if (tickCounter >= 160) {
                // guideText is kept, because render() keeps drawing it during stage 4.
                stage = 4;
                tickCounter = 0;
            }

        } else if (stage == 4) {
            // TRANSFORM INTO CORE: SHAKING, FIRE PARTICLES, BURNING SOUNDS, AND BREAKING
            RuleEngine.shakeEndTime = System.currentTimeMillis() + 100;
            RuleEngine.shakeIntensity = 3.5f; // Violently shakes screen as it breaks

            // Spawn fire/heat particles around it
            if (tickCounter % 2 == 0) {
                // Each particle point lies 0.8 along the vector from m_20154_ from the player,
                // plus jitter of up to ±0.2 on each axis.
                double px = mc.f_91074_.m_20185_() + mc.f_91074_.m_20154_().f_82479_ * 0.8 + (random.nextDouble() - 0.5) * 0.4;
                double py = mc.f_91074_.m_20188_() + mc.f_91074_.m_20154_().f_82480_ * 0.8 + (random.nextDouble() - 0.5) * 0.4;
                double pz = mc.f_91074_.m_20189_() + mc.f_91074_.m_20154_().f_82481_ * 0.8 + (random.nextDouble() - 0.5) * 0.4;
                mc.f_91073_.m_7106_(ParticleTypes.f_123744_, px, py, pz, 0, 0.02, 0);
                mc.f_91073_.m_7106_(ParticleTypes.f_123762_, px, py, pz, 0, 0.03, 0);
                // The third particle type appears on about half of the spawn ticks.
                if (random.nextBoolean()) {
                    mc.f_91073_.m_7106_(ParticleTypes.f_123756_, px, py, pz, 0, 0, 0);
                }
            }

            // Every 5 ticks the pitch climbs with the counter: 0.5 at tick 0, 0.75 at tick 25, 1.1
            // at tick 60.
            if (tickCounter % 5 == 0) {
                mc.f_91073_.m_7785_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.generic.burn")),
                        SoundSource.PLAYERS, 1.2f, 0.5f + (tickCounter * 0.01f), false);
            }

            // Stage 4 lasts 3 seconds (60 ticks)
            if (tickCounter >= 60) {
                // Final break sound!
                mc.f_91073_.m_7785_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.item.break")),
                        SoundSource.PLAYERS, 2.0f, 0.2f, false);

                // Break into explosion of smoke
                for (int i = 0; i < 15; i++) {
                    // The burst has no position jitter; spread comes only from the random sideways
                    // velocity (±0.05) with a fixed 0.1 upward velocity.
                    double px = mc.f_91074_.m_20185_() + mc.f_91074_.m_20154_().f_82479_ * 0.8;
                    double py = mc.f_91074_.m_20188_() + mc.f_91074_.m_20154_().f_82480_ * 0.8;
                    double pz = mc.f_91074_.m_20189_() + mc.f_91074_.m_20154_().f_82481_ * 0.8;
                    mc.f_91073_.m_7106_(ParticleTypes.f_123755_, px, py, pz, (random.nextDouble() - 0.5) * 0.1, 0.1, (random.nextDouble() - 0.5) * 0.1);
                }

                // From here on, tick() and render() do nothing until startHack() is called again.
                isActive = false; // Hacking exposition and book destruction sequence complete
                stage = 0;
                tickCounter = 0;
            }
        }
    }

    /**
     * The panel is 200×120 and anchored to the bottom-left: renderY = height − 140, so its bottom
     * edge sits 20 pixels above the screen bottom. Stage 3 keeps the default scale, alpha and
     * colours.
     */
    public static void render(GuiGraphics guiGraphics, int width, int height, Minecraft mc) {
        if (!isActive) return;

        // Setup positions and size for the Book
        int marginX = 20;
        int marginY = height - 40;
        int w = 200;
        int h = 120;
        int renderY = marginY - (h - 20);

        // Dynamic transformations
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        float alpha = 1.0f;
        int bookColor = 0xD2C9B1; // Cozy parchment color
        int coverColor = 0x1F110B; // Dark brown leather cover

        if (stage == 1) {
            // Hacking/Glitch stage: wild jerking and flashes of dark red
            scaleX = 1.0f + Mth.m_14031_(tickCounter * 0.8f) * 0.15f;
            scaleY = 1.0f + Mth.m_14089_(tickCounter * 0.9f) * 0.15f;

            // Flash color glitches
            if (tickCounter % 4 < 2) {
                bookColor = 0x8B0000; // Flashing dark red
            }
        } else if (stage == 2) {
            // Restoring/Blocking stage: intense focus jitters
            scaleX = Math.abs(Mth.m_14031_(tickCounter * 0.5f));
            bookColor = 0xA9A18C; // Gray stone color
        } else if (stage == 4) {
            // BREAKING CORE STAGE: crumbles, scales down, goes black, and transparent
            float progress = (float)tickCounter / 60.0f; // 0.0 to 1.0 over 3 seconds

            // Crumbling effect: scale decreases and shakes
            scaleX = 1.0f - progress + (random.nextFloat() - 0.5f) * 0.1f;
            scaleY = 1.0f - progress + (random.nextFloat() - 0.5f) * 0.1f;

            // Alpha fades out to 0
            alpha = Mth.m_14036_(1.0f - progress * 1.2f, 0.0f, 1.0f);

            // Color transitions from parchment to black/charred
            int r = (int)Mth.m_14179_(progress, 0xD2, 0x3A);
            int g = (int)Mth.m_14179_(progress, 0xC9, 0x00);
            int b = (int)Mth.m_14139_(progress, 0xB1, 0x00);
            // The three channels are packed back into 0xRRGGBB for getHexAlphaColor().
            bookColor = (r << 16) | (g << 8) | b;
            coverColor = 0x000000; // Fade into pure black

            // Rise up a little as it burns
            renderY -= (int)(progress * 35.0f);
        }

        // --- BOOK RENDERING ---
        guiGraphics.m_280168_().m_85836_();

        // Transformation around center of book
        guiGraphics.m_280168_().m_252880_(marginX + w / 2.0f, renderY + h / 2.0f, 0.0f);
        guiGraphics.m_280168_().m_85841_(scaleX, scaleY, 1.0f);

        if (stage == 4) {
            // Rotate while crumbling
            guiGraphics.m_280168_().m_252781_(Axis.f_252403_.m_252977_((tickCounter / 60.0f) * 15.0f));
        }

        guiGraphics.m_280168_().m_252880_(-(marginX + w / 2.0f), -(renderY + h / 2.0f), 0.0f);

        // Draw Cover (background border)
        if (stage == 4) {
            // In the burning stage, the cover flickers away as it burns
            if (random.nextFloat() > tickCounter / 60.0f) {
                guiGraphics.m_280509_(marginX - 2, renderY - 2, marginX + w + 2, renderY + h + 2, getHexAlphaColor(coverColor, alpha));
            }
        } else {
            guiGraphics.m_280509_(marginX - 2, renderY - 2, marginX + w + 2, renderY + h + 2, getHexAlphaColor(coverColor, alpha));
        }

        // Draw Center spine
        int centerLineX = marginX + w / 2;
        // The spine is drawn in every stage, even on frames where the cover or pages are skipped.
        guiGraphics.m_280509_(centerLineX - 2, renderY - 2, centerLineX + 2, renderY + h + 2, getHexAlphaColor(0x110703, alpha));

        // Draw Left and Right Pages
        int halfW = w / 2;
        // Pages are skipped with probability tickCounter/80, which is at most about 0.74 at tick
        // 59, so they never vanish for good.
        if (stage == 4 && random.nextFloat() <= tickCounter / 80.0f) {
            // Pages disappear as they get consumed by embers
        } else {
            guiGraphics.m_280509_(marginX, renderY, marginX + halfW, renderY + h, getHexAlphaColor(bookColor, alpha));
            // Only the right page goes through getBurnEdgeColor, so only it flashes orange.
            guiGraphics.m_280509_(marginX + halfW, renderY, marginX + w, renderY + h, getHexAlphaColor(getBurnEdgeColor(bookColor, stage, tickCounter), alpha));
        }

        // Draw gradient fades on left and right inner pages to simulate book spine shadow
        guiGraphics.m_280024_(centerLineX - 12, renderY, centerLineX, renderY + h, getHexAlphaColor(0x000000, 0f), getHexAlphaColor(0x000000, alpha * 0.3f));
        guiGraphics.m_280024_(centerLineX, renderY, centerLineX + 12, renderY + h, getHexAlphaColor(0x000000, alpha * 0.3f), getHexAlphaColor(0x000000, 0f));

        // --- TEXT FORMATTING AND RENDERING ---
        int paddingLeft = 12;
        int paddingTop = 12;
        // Each page's text column is 100 − 24 = 76 pixels wide.
        int maxTextWidth = halfW - (paddingLeft * 2);

        if (stage == 1) {
            // Glitch screen text
            StringBuilder glitchStr = new StringBuilder("§k");
            for (int i = 0; i < 35; i++) glitchStr.append((char)(random.nextInt(26) + 97));

            // The string is wrapped into lines no wider than maxTextWidth; renderTextLines then
            // spreads those lines over the two pages.
            List<FormattedCharSequence> lines = mc.f_91062_.m_92923_(Component.m_237113_(glitchStr.toString()), maxTextWidth);
            renderTextLines(lines, guiGraphics, marginX, renderY, halfW, h, paddingLeft, paddingTop, 0x8B0000, alpha, mc);

        } else if (stage == 2) {
            // Restoring console text
            List<FormattedCharSequence> lines = mc.f_91062_.m_92923_(Component.m_237113_(consoleText), maxTextWidth);
            renderTextLines(lines, guiGraphics, marginX, renderY, halfW, h, paddingLeft, paddingTop, 0x00FF00, alpha, mc);

        } else if (stage == 3 || stage == 4) {
            // Guide message text
            String renderText = guideText;

            // Let characters randomly turn into dark scratches/letters when it explodes
            if (stage == 4 && tickCounter > 20) {
                if (random.nextBoolean()) {
                    renderText = renderText.replace(renderText.charAt(random.nextInt(renderText.length())), '§');
                }
            }

            List<FormattedCharSequence> lines = mc.f_91062_.m_92923_(Component.m_237113_(renderText), maxTextWidth);
            renderTextLines(lines, guiGraphics, marginX, renderY, halfW, h, paddingLeft, paddingTop, 0xFF3333, alpha, mc);
        }

        // Restores the pose pushed before the book was drawn.
        guiGraphics.m_280168_().m_85849_();
    }

    private static void renderTextLines(List<FormattedCharSequence> lines, GuiGraphics guiGraphics, int marginX, int renderY, int halfW, int h, int paddingLeft, int paddingTop, int color, float alpha, Minecraft mc) {
        int maxLinesPerPage = 7;
        for (int i = 0; i < lines.size(); i++) {
            FormattedCharSequence line = lines.get(i);
            boolean isRightPage = i >= maxLinesPerPage;
            int pageOffsetX = isRightPage ? halfW : 0;
            int currentLineIndex = isRightPage ? (i - maxLinesPerPage) : i;

            int textX = marginX + pageOffsetX + paddingLeft;
            int textY = renderY + paddingTop + currentLineIndex * 13;

            if (textY + 10 <= renderY + h) {
                guiGraphics.m_280649_(mc.f_91062_, line, textX, textY, getHexAlphaColor(color, alpha), false);
            }
        }
    }

    private static int getHexAlphaColor(int rgb, float alpha) {
        // Alpha is clamped to 0..255 and placed in the top byte, and the mask discards any alpha
        // already in rgb; for example, 0xFF3333 with alpha 0.5 gives 0x7FFF3333.
        int a = (int)(Mth.m_14036_(alpha * 255.0f, 0.0f, 255.0f));
        return (a << 24) | (rgb & 0x00FFFFFF);
    }

    /**
     * Outside stage 4 the base colour is returned unchanged; in stage 4 each call has a 1 in 5
     * chance of orange-red, so the edge flickers from frame to frame.
     */
    private static int getBurnEdgeColor(int baseColor, int currentStage, int ticks) {
        if (currentStage != 4) return baseColor;
        // Random flickers of burning orange-red
        return random.nextInt(5) == 0 ? 0xFF4500 : baseColor;
    }
}
