/*
 * Shows one red line of text mid-screen on the client for a short while. show stores the message
 * and a countdown of 5, and onRender draws it and counts down until the text is cleared.
 */
package net.mcreator.ban;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban", value = Dist.CLIENT)
public class HorrorOverlay {

    private static String text = null;
    private static int ticks = 0;

    public static void show(String msg) {
        text = msg;
        // The countdown is decremented once per drawn frame, not per game tick, so the message
        // lasts five frames. Calling show again restarts the count with the new text.
        ticks = 5;
    }

    @SubscribeEvent
    public static void onRender(RenderGuiOverlayEvent.Post event) {
        // The event comes once for each overlay; only the hotbar's counts, once a frame.
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) return;
        if (text == null || ticks <= 0) return;

        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics gg = event.getGuiGraphics();

        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();

        // The text is drawn in red at half the window width and 10 pixels above half the height.
        gg.m_280137_(mc.f_91062_, text, w / 2, h / 2 - 10, 0xFF0000);

        ticks--;

        if (ticks <= 0) {
            text = null;
        }
    }
}
