// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.TitleScreen: keeps only what the mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.m_237113_("Title")); }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280137_(f_96547_, "Minecraft", f_96543_ / 2, 30, 0xFFFFFF);
    }

    @Override
    public boolean m_6913_() { return false; }
}
