/*
 * On client setup, links the JUMPSCARE_OVERLAY menu type to JumpscareOverlayScreen, so opening
 * that menu shows that screen. Also declares a callback interface for pushing element state into a
 * screen.
 */
package net.mcreator.ban.init;

import net.mcreator.ban.client.gui.JumpscareOverlayScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class BanModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events run in parallel, so the screen binding is queued to run on the main thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(BanModMenus.JUMPSCARE_OVERLAY.get(), JumpscareOverlayScreen::new);
		});
	}

	public interface ScreenAccessor {
		/**
		 * elementState is untyped, so the caller and the implementer must agree on its runtime
		 * type for each elementType.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
