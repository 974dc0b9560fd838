/*
 * Confirms the default PLAY item: the music stops at once and the menu stays through the next
 * tick. Input during the fade prints nothing, and a full-screen fill other than the 0D0D0D one
 * shows mid-fade. After 0.85 s in all, the world selection is open and the music is gone.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import net.mcreator.ban.client.MainMenuScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import org.junit.jupiter.api.Test;

/** Job 4: PLAY fades for 800 ms, then opens the world selection. */
class MenuPlayTest {
    @Test
    void playFadesThenOpensWorldSelection() throws Exception {
        Host.boot();
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        // With no key pressed first, the selection starts on PLAY, so this confirms it.
        Console.run("key 257");
        assertTrue(Host.OUT.contains("[music] stop ban:glavnoemenu"));
        Console.run("tick");
        assertInstanceOf(MainMenuScreen.class, Client.screen());

        // input during the fade is ignored: no selection sound, no second action
        int from = Host.OUT.size();
        Console.run("key 264");
        Console.run("key 257");
        Console.run("click 427 275");
        assertTrue(Host.OUT.subList(from, Host.OUT.size()).isEmpty());

        Console.run("wait 0.4");
        Console.run("render");
        assertTrue(Host.OUT.stream().anyMatch(l -> l.startsWith("[draw] fill 0 0 854 480 #") && !l.endsWith("0D0D0D")));
        // 0.4 + 0.45 = 0.85 s, past the 800 ms fade; the tick that follows changes the screen.
        Console.run("wait 0.45");
        Console.run("tick");
        assertInstanceOf(SelectWorldScreen.class, Client.screen());
        assertFalse(Minecraft.m_91087_().m_91106_().playing().stream()
                .anyMatch(s -> s.getLocation().toString().equals("ban:glavnoemenu")));
    }
}
