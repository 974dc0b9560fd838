/*
 * From the title screen, one key 265 reaches the quit item and key 257 confirms it. The music
 * stops at once, and the game keeps running through the next tick. It stops only after 0.85 s and
 * another tick.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.Test;

/** Job 7: QUIT fades, then the game stops. */
class MenuQuitTest {
    @Test
    void quitFadesThenStopsTheGame() throws Exception {
        Host.boot();
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        Console.run("key 265");
        Console.run("key 257");
        assertTrue(Host.OUT.contains("[music] stop ban:glavnoemenu"));
        Console.run("tick");
        assertFalse(Minecraft.m_91087_().isStopped());
        // Just past the fade; the game stops on the following tick.
        Console.run("wait 0.85");
        Console.run("tick");
        assertTrue(Minecraft.m_91087_().isStopped());
        assertTrue(Host.OUT.contains("[screen] game stopped"));
    }
}
