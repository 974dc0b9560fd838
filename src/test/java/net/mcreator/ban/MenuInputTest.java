/*
 * Drives the menu by keys and clicks, reading the selection back from each fresh frame. It checks
 * that once Esc starts the quit transition, no input changes the selection until the game stops.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.Test;

/** Job 3: menu keys and mouse; input is ignored during a transition. */
class MenuInputTest {
    /** The item drawn as selected in a fresh frame. */
    private static String selected() {
        int from = Host.OUT.size();
        Client.render();
        // The selected item is the line ending in FF1A1A shadow, and its label is the text between
        // the first pair of quotes; the result is null when no such line is drawn.
        return Host.OUT.subList(from, Host.OUT.size()).stream().filter(l -> l.endsWith("FF1A1A shadow"))
                .map(l -> l.split("\"")[1]).findFirst().orElse(null);
    }

    @Test
    void keysAndClicksMoveSelectAndConfirm() throws Exception {
        // With no config file, the labels come out in Russian, starting on ЯЗЫК: RU for the
        // language item.
        Files.deleteIfExists(Path.of("config/ban_visuals.properties"));
        Host.boot();
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        Client.wait(1.1);
        assertEquals("ИГРАТЬ", selected());
        Console.run("key 83");
        assertEquals("ЯЗЫК: RU", selected());
        Console.run("key 264");
        Console.run("key 87");
        Console.run("key 265");
        Console.run("key 265");
        // Net effect of these four keys, starting from the language item: the quit item.
        assertEquals("ВЫХОД", selected());

        assertFalse(Client.click(10, 10, 0)); // outside the items: nothing happens
        assertEquals("ВЫХОД", selected());
        // x 427 is the middle of the 854-wide screen, and y 275 hits the language row.
        Console.run("click 427 275"); // first click selects
        assertEquals("ЯЗЫК: RU", selected());
        Console.run("click 427 275"); // second click triggers
        assertEquals("LANGUAGE: EN", selected());
        // Each activation toggles the label between RU and EN, whether by second click, key 257 or
        // key 32.
        Console.run("key 257");
        assertEquals("ЯЗЫК: RU", selected());
        Console.run("key 32");
        assertEquals("LANGUAGE: EN", selected());

        Console.run("key 256"); // Esc = quit: the transition starts
        assertTrue(Host.OUT.contains("[music] stop ban:glavnoemenu"));
        Console.run("key 264");
        Console.run("click 427 250");
        Console.run("click 427 250");
        // The selection stayed put: none of the three inputs after Esc took effect.
        assertEquals("LANGUAGE: EN", selected());
        Console.run("wait 0.85");
        Console.run("tick");
        assertTrue(Minecraft.m_91087_().isStopped());
    }
}
