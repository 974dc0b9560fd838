/*
 * Replaces the vanilla title screen with the mod's own menu on the client, whenever one is about
 * to open.
 */
package net.mcreator.ban;

import net.mcreator.ban.client.MainMenuScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class MainMenuHook {

    @SubscribeEvent
    public static void onMenuOpen(ScreenEvent.Opening event) {
        // instanceof also matches subclasses of TitleScreen; any other screen opens unchanged.
        if (event.getScreen() instanceof TitleScreen) {
            event.setNewScreen(new MainMenuScreen());
        }
    }
}
