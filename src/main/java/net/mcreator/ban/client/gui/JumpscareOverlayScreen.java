/*
 * The client screen for the jumpscare menu. Its background pass stretches one texture across the
 * window, and that is the only drawing this class adds to the inherited container screen.
 */
package net.mcreator.ban.client.gui;

import net.mcreator.ban.world.inventory.JumpscareOverlayMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class JumpscareOverlayScreen extends AbstractContainerScreen<JumpscareOverlayMenu> {
	/**
	 * A resource location in the ban namespace, so the image must sit under
	 * assets/ban/textures/screens in the mod's resources.
	 */
	private static final ResourceLocation IMAGE = new ResourceLocation("ban:textures/screens/image_788a7e.png");

	public JumpscareOverlayScreen(JumpscareOverlayMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	/**
	 * The jumpscare image covers the whole screen.
	 */
	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
		graphics.m_280163_(IMAGE, 0, 0, 0.0F, 0.0F, this.f_96543_, this.f_96544_, this.f_96543_, this.f_96544_);
	}
}
