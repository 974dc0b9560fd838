/*
 * Client-only listener on the mod event bus that binds the PROVODNIK entity type to
 * ProvodnikRenderer when renderer registration runs.
 */
package net.mcreator.ban.init;

import net.mcreator.ban.client.renderer.ProvodnikRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class BanModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is called later with a renderer context whenever the renderer
		// is created.
		event.registerEntityRenderer(BanModEntities.PROVODNIK.get(), ProvodnikRenderer::new);
	}
}
