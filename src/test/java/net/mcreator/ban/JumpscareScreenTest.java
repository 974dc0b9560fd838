package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import net.mcreator.ban.client.gui.JumpscareOverlayScreen;
import net.mcreator.ban.world.inventory.JumpscareOverlayMenu;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** Job 19: opening the menu ban:jumpscare_overlay shows its screen with the jumpscare image over the whole screen. */
class JumpscareScreenTest {
    @Test
    void theMenuShowsTheImage() throws Exception {
        Host.boot();
        Host.join();
        Console.run("menu ban:jumpscare_overlay");
        assertInstanceOf(JumpscareOverlayScreen.class, Client.screen());
        assertInstanceOf(JumpscareOverlayMenu.class, Minecraft.m_91087_().f_91074_.containerMenu);
        int from = Host.OUT.size();
        Client.render();
        assertTrue(Host.OUT.subList(from, Host.OUT.size())
                .contains("[draw] blit ban:textures/screens/image_788a7e.png 0 0 854 480 uv 0.0 0.0 of 854x480"));

        // harmless mistake: Esc twice closes it, the second Esc does nothing
        assertTrue(Client.key(256));
        assertFalse(Client.key(256));
        assertNull(Client.screen());
    }
}
