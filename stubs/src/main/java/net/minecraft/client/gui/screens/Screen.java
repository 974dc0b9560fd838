// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen: keeps only what the mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;
    protected Font f_96547_;

    protected Screen(Component title) { this.f_96539_ = title; }

    /** Called by Minecraft.setScreen: takes the client and the GUI size, then init(). */
    public final void m_6575_(Minecraft mc, int width, int height) {
        this.f_96541_ = mc;
        this.f_96547_ = mc.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}

    public void m_86600_() {}

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280024_(0, 0, f_96543_, f_96544_, 0xC0101010, 0xD0101010);
    }

    /** Esc closes the screen when it allows it. */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && m_6913_()) {
            m_7379_();
            return true;
        }
        return false;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }

    public boolean m_6913_() { return true; }

    public boolean m_7043_() { return true; }

    public void m_7379_() { f_96541_.m_91152_(null); }

    public void m_7861_() {}
}
