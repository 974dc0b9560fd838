package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import net.mcreator.ban.client.BookIntroCutscene;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** Job 8: the intro book on the first join: pages, page turns, fade out, HUD hidden then restored, voice story started. */
class IntroBookTest {
    /** Whether a fresh frame draws a line containing that. */
    private static boolean shows(String drawn) {
        int from = Host.OUT.size();
        Console.run("render");
        return Host.OUT.subList(from, Host.OUT.size()).stream().anyMatch(l -> l.contains(drawn));
    }

    @Test
    void theBookPagesThroughAndClosesOnce() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        assertInstanceOf(BookIntroCutscene.class, Client.screen());
        assertTrue(Minecraft.m_91087_().f_91066_.f_92062_);
        Console.run("resize 1000 600"); // init runs again: the book goes on, the HUD still comes back at the end
        Console.run("wait 0.7");
        assertTrue(shows("\"Do you think this is just"));

        Console.run("key 32");
        Console.run("click 100 100"); // while the page turns: ignored
        assertEquals(2, Lines.count("[sound] minecraft:item.book.page_turn"));
        for (String turn : new String[] { "key 257", "click 5 5" }) {
            Console.run("wait 0.35");
            Console.run("tick");
            Console.run(turn);
        }
        assertTrue(shows("\"WELCOME."));
        Console.run("lang ru_ru");
        assertTrue(shows("\"ДОБРО ПОЖАЛОВАТЬ."));

        Console.run("key 256"); // Esc twice: one fade out
        Console.run("key 256");
        assertEquals(1, Lines.count("[sound] minecraft:item.book.put"));
        Console.run("wait 0.45");
        Console.run("tick");
        assertNull(Client.screen());
        assertFalse(Minecraft.m_91087_().f_91066_.f_92062_);
        assertTrue(shows("#FF3A1F11")); // the voice story's book icon in the HUD
    }
}
