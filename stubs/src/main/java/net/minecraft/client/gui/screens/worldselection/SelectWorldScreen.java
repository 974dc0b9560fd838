// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.worldselection.SelectWorldScreen: keeps only what the mod calls.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** The world list; the console's `join` starts the world. Esc goes back to the screen it came from. */
public class SelectWorldScreen extends Screen {
    protected final Screen lastScreen;

    public SelectWorldScreen(Screen lastScreen) {
        super(Component.m_237113_("Select World"));
        this.lastScreen = lastScreen;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        graphics.m_280137_(f_96547_, "Select World", f_96543_ / 2, 8, 0xFFFFFF);
    }

    @Override
    public void m_7379_() { f_96541_.m_91152_(lastScreen); }
}
