/*
 * Shows a one-time intro screen with a fading book of paged text, drifting dust and random glitch
 * effects, opened on the client the first time the local player joins a level. The join handler
 * sets a static flag and hands over a new screen. Init starts the clocks and hides the HUD. Render
 * derives every fade, scale and line reveal from those clocks on each frame. Key and mouse input
 * call advancePage, which flips to the next page or begins the exit; tick ends the flip after 300
 * ms and closes the screen 400 ms into the exit, and removal restores the saved HUD flag.
 */
package net.mcreator.ban.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "ban", value = Dist.CLIENT)
public class BookIntroCutscene extends Screen {
	/**
	 * Both lists are indexed by the same currentPage while isRussianLanguage picks one on each
	 * frame, so they must keep the same length.
	 */
	private final List<String> pagesRu = new ArrayList<>();
	private final List<String> pagesEn = new ArrayList<>();

	private int currentPage = 0;
	private long startTime;
	private long pageSwitchTime = 0;
	/**
	 * While set, advancePage ignores input; tick clears it 300 ms after pageSwitchTime.
	 */
	private boolean isPageFlipping = false;
	/**
	 * Once set it is never cleared; it blocks further page turns, turns off glitches and drives
	 * the closing fade.
	 */
	private boolean isExiting = false;
	private long exitStartTime = 0;

	private final Random random = new Random();
	private static final int DUST_COUNT = 20;
	/**
	 * Positions are fractions of the screen size in the range 0 to 1, so the dust scales with the
	 * window.
	 */
	private final float[] dustX = new float[DUST_COUNT];
	private final float[] dustY = new float[DUST_COUNT];
	private final float[] dustSpeedX = new float[DUST_COUNT];
	private final float[] dustSpeedY = new float[DUST_COUNT];
	private final float[] dustAlpha = new float[DUST_COUNT];

	private boolean previousHideGuiState = false;

	/**
	 * Static, so it stays true for as long as the class stays loaded and later joins do not reopen
	 * the cutscene.
	 */
	private static boolean alreadyTriggered = false;
	private static final String GLITCH_CHARS = "§401X#@$&%!?Ø▓▒░";

	@SubscribeEvent
	public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
		// Reacts only on the client-side level and only for the local player entity.
		if (event.getLevel().m_5776_() && event.getEntity() instanceof Player player) {
			if (player == Minecraft.m_91087_().f_91074_ && !alreadyTriggered) {
				alreadyTriggered = true;
				Minecraft.m_91087_().m_6937_(() -> {
					Minecraft.m_91087_().m_91152_(new BookIntroCutscene());
				});
			}
		}
	}

	public BookIntroCutscene() {
		super(Component.m_237113_("Book Intro"));
		pagesRu.add("Ты думаешь, это просто новый мир?\n\nОчередная сгенерированная пустышка...\n\nКак же ты ошибаешься");
		pagesRu.add(
				"Они все пытались стереть это место, представляешь ?\n\nИзолировать код, сжечь файлы, забанить саму память о нём");
		pagesRu.add("Ладно, давай закончим с этим");
		pagesRu.add("ДОБРО ПОЖАЛОВАТЬ.");

		pagesEn.add("Do you think this is just a new world?\n\nAnother generated blank space...\n\nHow wrong you are");
		pagesEn.add(
				"They all tried to erase this place, can you imagine?\n\nIsolate the code, burn files, ban the very memory of it");
		pagesEn.add("Anyway, let's finish this");
		pagesEn.add("WELCOME.");

		for (int i = 0; i < DUST_COUNT; i++) {
			dustX[i] = random.nextFloat();
			dustY[i] = random.nextFloat();
			// X speed is centred on zero (±0.0004), while Y runs from -0.00018 to +0.00042, so
			// most dust drifts down the screen; alpha falls between 0.2 and 0.8.
			dustSpeedX[i] = (random.nextFloat() - 0.5f) * 0.0008f;
			dustSpeedY[i] = (random.nextFloat() - 0.3f) * 0.0006f;
			dustAlpha[i] = 0.2f + random.nextFloat() * 0.6f;
		}
	}

	@Override
	protected void m_7856_() {
		// A window resize runs init again; the clocks, flags and saved HUD state of the first
		// init stay.
		if (this.startTime != 0)
			return;
		// Both clocks start here, so the 600 ms fade-in and the line reveal count from this
		// point, not from construction.
		this.startTime = Util.m_137550_();
		this.pageSwitchTime = Util.m_137550_();
		this.isPageFlipping = false;
		this.isExiting = false;

		if (this.f_96541_ != null) {
			// Hide the HUD while the cutscene is open; restored when the screen is removed
			this.previousHideGuiState = this.f_96541_.f_91066_.f_92062_;
			this.f_96541_.f_91066_.f_92062_ = true;

			this.f_96541_.m_91106_()
					.m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11713_, 0.6f, 0.3f));

			this.f_96541_.m_91106_()
					.m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11737_, 0.4f, 0.4f));
		}
	}

	@Override
	public void m_86600_() {
		super.m_86600_();

		// The flip drawing in render moves the book only for the first 250 ms, so for the last 50
		// ms the book is drawn at rest while input is still blocked.
		if (this.isPageFlipping && Util.m_137550_() - this.pageSwitchTime >= 300) {
			this.isPageFlipping = false;
		}

		// The exit fade in render reaches zero at the same 400 ms, so the screen closes just as it
		// turns invisible.
		if (this.isExiting && Util.m_137550_() - this.exitStartTime >= 400) {
			this.m_7379_();
		}
	}

	/**
	 * Left empty so nothing is drawn behind the screen except render's own black fill.
	 */
	@Override
	public void m_280273_(GuiGraphics pGuiGraphics) {
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF000000);

		long elapsed = Util.m_137550_() - this.startTime;
		int centerX = this.f_96543_ / 2;
		int centerY = this.f_96544_ / 2;

		// Fades from 0 to 1 over 600 ms; for example, at 300 ms the alpha is 0.5.
		float introAlpha = Math.min(1.0f, (float) elapsed / 600.0f);

		// About 4% of frames dim everything to between 70% and 100% as a flicker.
		if (random.nextFloat() < 0.04f && !this.isExiting) {
			introAlpha *= (0.7f + random.nextFloat() * 0.3f);
		}

		// Grows from 0.9 to 1.0 as the fade-in completes.
		float bookScale = 0.9f + 0.1f * introAlpha;

		// The exit overrides the intro values: alpha goes from 1 to 0 and scale from 1.0 to 0.9
		// over 400 ms, so at 200 ms the alpha is 0.5 and the scale 0.95.
		if (this.isExiting) {
			long exitElapsed = Util.m_137550_() - this.exitStartTime;
			float exitAlpha = Math.max(0.0f, 1.0f - (float) exitElapsed / 400.0f);
			bookScale = 1.0f - 0.1f * (1.0f - exitAlpha);
			introAlpha = exitAlpha;
		}

		RenderSystem.enableBlend();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

		// A slow sine that scales the four glow rectangles by ±5%.
		float pulse = 1.0f + 0.05f * Mth.m_14031_(elapsed * 0.005f);
		for (int i = 0; i < 4; i++) {
			// Half-widths of 240, 280, 320 and 360 and half-heights of 150 to 225, each at a faint
			// 6% dark-red alpha.
			int radX = (int) ((240 + i * 40) * pulse);
			int radY = (int) ((150 + i * 25) * pulse);
			guiGraphics.m_280024_(centerX - radX, centerY - radY, centerX + radX, centerY + radY,
					getHexAlphaColor(0x4A0000, introAlpha * 0.06f),
					getHexAlphaColor(0x000000, 0f));
		}

		for (int i = 0; i < DUST_COUNT; i++) {
			// Moves by speed times partialTicks on each frame; a particle leaving one edge
			// reappears at the opposite edge.
			dustX[i] += dustSpeedX[i] * partialTicks;
			dustY[i] += dustSpeedY[i] * partialTicks;

			if (dustX[i] < 0) dustX[i] = 1.0f;
			if (dustX[i] > 1.0f) dustX[i] = 0.0f;
			if (dustY[i] < 0) dustY[i] = 1.0f;
			if (dustY[i] > 1.0f) dustY[i] = 0.0f;

			int px = (int) (dustX[i] * this.f_96543_);
			int py = (int) (dustY[i] * this.f_96544_);
			// Every third particle is dark red and the rest grey.
			int dustColor = (i % 3 == 0) ? 0x8B0000 : 0x555555;
			guiGraphics.m_280509_(px, py, px + 2, py + 2, getHexAlphaColor(dustColor, introAlpha * dustAlpha[i]));
		}

		int bookW = 420;
		int bookH = 250;

		// Outer transform: centre the book and apply its scale; popped by the second pop after the
		// text loop.
		guiGraphics.m_280168_().m_85836_();
		guiGraphics.m_280168_().m_252880_(centerX, centerY, 0.0f);
		guiGraphics.m_280168_().m_85841_(bookScale, bookScale, 1.0f);

		if (this.isPageFlipping) {
			long flipElapsed = Util.m_137550_() - this.pageSwitchTime;
			if (flipElapsed < 250) {
				// At progress 0.5 the book is shifted 10 px left and 4 px up, the arc peak, and
				// rotated by 2.
				float progress = (float) flipElapsed / 250.0f;
				float flipY = -4.0f * Mth.m_14031_(progress * (float) Math.PI);
				guiGraphics.m_280168_().m_252880_(-(progress * 20.0f), flipY, 0.0f);
				guiGraphics.m_280168_().m_252781_(Axis.f_252529_.m_252977_(progress * 4.0f));
			}
		}

		// Moves the origin to the book's top-left corner, (-210, -125) from the centre, so the
		// rectangles below use book-local coordinates.
		guiGraphics.m_280168_().m_252880_(-bookW / 2, -bookH / 2, 0.0f);

		guiGraphics.m_280509_(-4, -1, 4, bookH + 1, getHexAlphaColor(0x1F110B, introAlpha));
		guiGraphics.m_280509_(-2, 1, 2, bookH - 1, getHexAlphaColor(0x110703, introAlpha));

		int pageW = bookW / 2;
		guiGraphics.m_280509_(0, 0, pageW, bookH, getHexAlphaColor(0xD2C9B1, introAlpha));
		guiGraphics.m_280509_(pageW, 0, bookW, bookH, getHexAlphaColor(0xD2C9B1, introAlpha));

		// Eighteen-pixel gradients darken the outer edges (25%) and both sides of the centre fold
		// (35%).
		guiGraphics.m_280024_(0, 0, 18, bookH, getHexAlphaColor(0x000000, introAlpha * 0.25f),
				getHexAlphaColor(0x000000, 0f));
		guiGraphics.m_280024_(bookW - 18, 0, bookW, bookH, getHexAlphaColor(0x000000, 0f),
				getHexAlphaColor(0x000000, introAlpha * 0.25f));
		guiGraphics.m_280024_(pageW - 18, 0, pageW, bookH, getHexAlphaColor(0x000000, 0f),
				getHexAlphaColor(0x000000, introAlpha * 0.35f));
		guiGraphics.m_280024_(pageW, 0, pageW + 18, bookH, getHexAlphaColor(0x000000, introAlpha * 0.35f),
				getHexAlphaColor(0x000000, 0f));

		List<String> activePages = isRussianLanguage() ? pagesRu : pagesEn;
		String rawPageText = activePages.get(this.currentPage);

		int paddingLeft = 25;
		int paddingTop = 30;
		// Wraps the text to 210 - 50 = 160 px.
		int maxWrappedWidth = pageW - (paddingLeft * 2);
		List<FormattedCharSequence> wrappedLines = this.f_96547_.m_92923_(Component.m_237113_(rawPageText), maxWrappedWidth);

		// Inner push with identity scale, popped by the first pop after the loop.
		guiGraphics.m_280168_().m_85836_();
		guiGraphics.m_280168_().m_85841_(1.0f, 1.0f, 1.0f);

		int maxLinesPerPage = 11;
		for (int i = 0; i < wrappedLines.size(); i++) {
			FormattedCharSequence line = wrappedLines.get(i);
			// Line i appears at 400 + 220*i ms after init; for example, the third line (i = 2)
			// appears at 840 ms.
			long lineDelay = i * 220L;

			// Lines appear one after another once the intro delay has passed
			if (elapsed - 400.0f < lineDelay)
				continue;

			boolean isRightPage = i >= maxLinesPerPage;
			int pageOffsetX = isRightPage ? pageW : 0;
			int currentLineIndex = isRightPage ? i - maxLinesPerPage : i;

			int lineY = paddingTop + (currentLineIndex * 15);
			int textX = pageOffsetX + paddingLeft;

			// Each visible line has about a 0.8% chance per frame to glitch, never during the
			// exit; a glitch shifts it by -2 to +2 px.
			boolean applyGlitch = !this.isExiting && random.nextFloat() < 0.008f;
			if (applyGlitch) {
				textX += random.nextInt(5) - 2;
			}

			int shadowColor = applyGlitch ? 0xFF0000 : 0x8B0000;
			guiGraphics.m_280649_(this.f_96547_, line, textX + 1, lineY + 1,
					getHexAlphaColor(shadowColor, introAlpha * 0.5f), false);

			// Half of the glitched lines are replaced for that frame by random GLITCH_CHARS text;
			// the loop bound is redrawn on each check, giving 4 to 11 characters.
			if (applyGlitch && random.nextFloat() < 0.5f) {
				String glitchStr = "";
				for (int k = 0; k < random.nextInt(8) + 4; k++) {
					glitchStr += GLITCH_CHARS.charAt(random.nextInt(GLITCH_CHARS.length()));
				}
				guiGraphics.m_280056_(this.f_96547_, glitchStr, textX, lineY,
						getHexAlphaColor(0x4A0000, introAlpha),
						false);
				continue;
			}

			guiGraphics.m_280649_(this.f_96547_, line, textX, lineY, getHexAlphaColor(0x1F1F1F, introAlpha), false);
		}

		guiGraphics.m_280168_().m_85849_();
		guiGraphics.m_280168_().m_85849_();

		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/**
	 * Any click or key press during the 300 ms flip or the exit is dropped, not queued.
	 */
	private void advancePage() {
		if (this.isPageFlipping || this.isExiting)
			return;

		List<String> activePages = isRussianLanguage() ? pagesRu : pagesEn;
		// With four pages, pages 0 to 2 advance and a press on page 3 starts the exit.
		if (this.currentPage < activePages.size() - 1) {
			this.currentPage++;
			this.isPageFlipping = true;
			this.pageSwitchTime = Util.m_137550_();

			float dynamicPitch = 0.7f + (0.2f * random.nextFloat());

			if (this.f_96541_ != null) {
				this.f_96541_.m_91106_()
						.m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11713_, dynamicPitch, 0.8f));
			}
		} else {
			this.isExiting = true;
			this.exitStartTime = Util.m_137550_();

			// Reached once per screen, because isExiting blocks any later call to this branch.
			VoiceManager.startAfterCutscene();

			if (this.f_96541_ != null) {
				this.f_96541_.m_91106_()
						.m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11714_, 0.4f, 0.5f));

				this.f_96541_.m_91106_()
						.m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11852_, 0.5f, 0.3f));
			}
		}
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Space and Enter advance a page, the same as a left click.
		if (keyCode == GLFW.GLFW_KEY_SPACE || keyCode == GLFW.GLFW_KEY_ENTER) {
			this.advancePage();
			return true;
		}

		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			// Escape starts the same timed fade exit without the second sound; later presses are
			// swallowed.
			if (!this.isExiting) {
				this.isExiting = true;
				this.exitStartTime = Util.m_137550_();

				VoiceManager.startAfterCutscene();

				if (this.f_96541_ != null) {
					this.f_96541_.m_91106_()
							.m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11714_, 0.4f, 0.5f));
				}
			}
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
			this.advancePage();
			return true;
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public void m_7861_() {
		// Puts back the HUD flag saved in init, whether the screen closed through the exit or
		// otherwise.
		if (this.f_96541_ != null) {
			this.f_96541_.f_91066_.f_92062_ = this.previousHideGuiState;
		}
		super.m_7861_();
	}

	/**
	 * Escape is handled in the key method above, which starts the timed exit.
	 */
	@Override
	public boolean m_6913_() {
		return false;
	}

	private int getHexAlphaColor(int rgb, float alpha) {
		// Clamps alpha to 0–255 and places it in the top byte; for example, 0x4A0000 at 0.5 gives
		// a = 127 and 0x7F4A0000.
		int a = (int) Mth.m_14036_(alpha * 255.0f, 0, 255);
		return (a << 24) | (rgb & 0x00FFFFFF);
	}

	private boolean isRussianLanguage() {
		try {
			Minecraft mc = Minecraft.m_91087_();
			if (mc.m_91102_() == null || mc.m_91102_().m_264236_() == null)
				return false;
			// Any language code containing "ru" counts as Russian; a missing selection or an
			// exception falls back to English.
			return mc.m_91102_().m_264236_().toLowerCase().contains("ru");
		} catch (Exception e) {
			return false;
		}
	}
}
