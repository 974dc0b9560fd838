/*
 * Briefly blacks out the client screen. While the player holds one specific item in the main hand,
 * each tick has a 1-in-1000 chance to start a darkness countdown. The overlay handler covers the
 * screen until the countdown reaches zero.
 */
package net.mcreator.ban;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban", value = Dist.CLIENT)
public class LightHorrorManager {

    private static int darknessTicks = 0;
    private static final int TRIGGER_CHANCE = 1000;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;

        // ❗️ ГЛАВНОЕ: срабатывает ТОЛЬКО если игрок держит нужный предмет в основной руке
        if (darknessTicks > 0) {
            // While darkness runs, the countdown continues even if the item is put away, and no
            // new roll is made.
            darknessTicks--;
            return;
        }

        if (!player.m_21205_().m_150930_(Items.f_42000_)) return;

        if (Math.random() < 1.0 / TRIGGER_CHANCE) {
            // This gives darkness of 20 to 59 ticks. On average it starts about once per 1000
            // ticks of holding the item.
            darknessTicks = 20 + (int)(Math.random() * 40);
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        // This handler is not filtered by overlay type, so the fill is redrawn after every overlay
        // while darkness lasts.
        if (darknessTicks > 0) {
            GuiGraphics gui = event.getGuiGraphics();
            // The alpha of 0xEE makes the fill nearly opaque black across the full GUI width and
            // height.
            gui.m_280509_(0, 0, gui.m_280182_(), gui.m_280206_(), 0xEE000000);
        }
    }
}
