/*
 * Holds a creative-tab register with no entries of its own. On the tab-contents build event, it
 * adds the Provodnik spawn egg to one vanilla tab and the IZVINITE item to another.
 */
package net.mcreator.ban.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class BanModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "ban");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference, and each event call adds at most one item. A tab
		// that matches neither key gets nothing.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// get() resolves an item that BanModItems registers.
			tabData.m_246326_(BanModItems.PROVODNIK_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(BanModItems.IZVINITE.get());
		}
	}
}
