// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics: keeps only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import org.joml.Vector3f;

/** Nothing is drawn: each draw call prints one [draw] line, in screen coordinates (after the pose). */
public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final int width, height;

    public GuiGraphics(Minecraft mc) {
        this.width = mc.m_91268_().m_85445_();
        this.height = mc.m_91268_().m_85446_();
    }

    public PoseStack m_280168_() { return pose; }
    public int m_280182_() { return width; }
    public int m_280206_() { return height; }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        host.Host.out("draw", "fill " + box(x1, y1, x2, y2) + " " + hex(color));
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        host.Host.out("draw", "gradient " + box(x1, y1, x2, y2) + " " + hex(colorTop) + " " + hex(colorBottom));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        return text(font, text, x, y, color, shadow);
    }

    public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        return text(font, text.text(), x, y, color, shadow);
    }

    public void m_280137_(Font font, String text, int centerX, int y, int color) {
        text(font, text, centerX - font.m_92895_(text) / 2, y, color, true);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        // A texture that does not exist is skipped with a warning here, while Minecraft draws its
        // purple-and-black missing texture in its place.
        if (!host.Resources.textureExists(texture)) {
            host.Host.out("warn", "Missing texture " + texture);
            return;
        }
        host.Host.out("draw", "blit " + texture + " " + box(x, y, x + w, y + h) + " uv " + u + " " + v + " of " + texW + "x" + texH);
    }

    private int text(Font font, String text, int x, int y, int color, boolean shadow) {
        // A colour with (almost) no alpha is drawn opaque, as Minecraft's font does.
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        Vector3f p = pose.apply(x, y);
        host.Host.out("draw", "text \"" + text + "\" at " + Math.round(p.x) + " " + Math.round(p.y) + " " + hex(color)
                + (shadow ? " shadow" : ""));
        return x + font.m_92895_(text) + (shadow ? 1 : 0);
    }

    private String box(int x1, int y1, int x2, int y2) {
        Vector3f a = pose.apply(x1, y1), b = pose.apply(x2, y2);
        return Math.round(Math.min(a.x, b.x)) + " " + Math.round(Math.min(a.y, b.y)) + " "
                + Math.round(Math.max(a.x, b.x)) + " " + Math.round(Math.max(a.y, b.y));
    }

    private static String hex(int color) { return String.format("#%08X", color); }
}
