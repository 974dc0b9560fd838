// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.inventory.AbstractContainerScreen: keeps only what the mod calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** A screen bound to a menu: background, then labels drawn relative to the panel's corner. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final T f_97732_;          // menu
    protected final Inventory playerInventory;
    protected int f_97726_ = 176;        // imageWidth
    protected int f_97727_ = 166;        // imageHeight
    protected int f_97735_, f_97736_;    // leftPos, topPos
    protected int f_97728_ = 8, f_97729_ = 6; // titleLabelX, titleLabelY

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.playerInventory = inventory;
    }

    @Override
    public T m_6262_() { return f_97732_; }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280056_(f_96547_, f_96539_.getString(), f_97728_, f_97729_, 0x404040, false);
    }

    /** No slot is ever hovered here, so there is no tooltip. */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {}

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(f_97735_, f_97736_, 0);
        m_280003_(graphics, mouseX, mouseY);
        graphics.m_280168_().m_85849_();
    }

    protected void m_181908_() {}

    @Override
    public void m_86600_() { m_181908_(); }

    /** Esc or the inventory key (E) closes the menu. */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (super.m_7933_(keyCode, scanCode, modifiers)) return true;
        if (keyCode == 69) { m_7379_(); return true; }
        return false;
    }

    @Override
    public boolean m_7043_() { return false; }
}
