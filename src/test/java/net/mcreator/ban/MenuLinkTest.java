package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import net.mcreator.ban.client.MainMenuScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.Test;

/** Job 6: the TG link opens once per opening of the menu; the menu and its music stay. */
class MenuLinkTest {
    private static long opened() {
        return Host.OUT.stream().filter(l -> l.equals("[browser] https://t.me/sample_channel")).count();
    }

    private static void clickLinkTwiceAndWait() {
        Console.run("click 427 300");
        Console.run("click 427 300");
        Console.run("wait 0.85");
        Console.run("tick");
    }

    @Test
    void theLinkOpensOncePerOpening() throws Exception {
        Host.boot();
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        clickLinkTwiceAndWait();
        assertEquals(1, opened());
        assertInstanceOf(MainMenuScreen.class, Client.screen());
        assertTrue(Client.status().contains("playing ban:glavnoemenu"));

        Console.run("click 427 300"); // a second click on the link in this opening: nothing
        Console.run("key 257");
        Console.run("wait 0.85");
        Console.run("tick");
        assertEquals(1, opened());

        Minecraft.m_91087_().m_91152_(new TitleScreen()); // the menu opened again
        clickLinkTwiceAndWait();
        assertEquals(2, opened());
    }
}
