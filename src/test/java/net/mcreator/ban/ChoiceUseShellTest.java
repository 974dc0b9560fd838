/*
 * Walks through ending 1. After the injection start, 1580 ticks of glitch phase and guide lines,
 * and the shell being received, the system's lines run until the guide's warning. Using the shell
 * consumes it, unfreezes the world and plays the beacon sound, then the guide's lines follow at
 * fixed tick gaps. A heart of the sea is taken within one tick and starts the ending: credits
 * appear 20 ticks later and a disconnect comes 340 ticks after that, leaving no server and the
 * main menu on screen.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import host.World;
import org.junit.jupiter.api.Test;

/** Job 32: choice 1, the patch used: the world unfreezes, the guide asks for the key (a heart of the sea),
 * takes it, and ending 1 runs: credits after 1 s, disconnect after 18 s. */
class ChoiceUseShellTest {
    @Test
    void usingThePatchLeadsToTheKeyAndEndingOne() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("/injection_start");
        Console.run("tick 1580"); // the glitch phase and the guide's three lines
        Console.run("give minecraft:shulker_shell");
        // Lines.until returns its limit when the line never shows, so a result under 700 means the
        // warning arrived.
        assertTrue(Lines.until("[chat] §2[PROVODNIK]: НЕ СЛУШАЙ ЕГО!", 700) < 700);
        // The guide's items fill slots 0 to 2, so the shell lands in slot 3.
        Console.run("select 3");
        Console.run("use");
        assertFalse(World.inv().contains("shulker_shell"));
        assertFalse(MindGamesDirector.isWorldFrozen());
        assertTrue(Host.OUT.contains("[sound] minecraft:block.beacon.activate PLAYERS 1.5 1.0 at 0.5 64.0 0.5"));
        // Each until counts from the previous match, so the guide's lines come 60, 120, 120 and
        // 140 ticks apart.
        assertEquals(60, Lines.until("[chat] §2[PROVODNIK]: У нас получилось!", 100));
        assertEquals(120, Lines.until("[chat] §2[PROVODNIK]: Dev, ты не поверил его лжи.", 200));
        assertEquals(120, Lines.until("[chat] §2[PROVODNIK]: Но он заперлся", 200));
        assertEquals(140, Lines.until("[chat] §2[PROVODNIK]: Собери его, я жду", 200));

        Console.run("give minecraft:heart_of_the_sea");
        // One tick is enough for the key to be taken from the inventory.
        Console.run("tick");
        assertFalse(World.inv().contains("heart_of_the_sea"));
        assertTrue(Host.OUT.contains("[sound] minecraft:ui.toast.challenge_complete PLAYERS 2.0 1.0 at 0.5 64.0 0.5"));
        assertTrue(Host.OUT.stream().anyMatch(l -> l.startsWith("[chat] §d§kffffff §a[PROVODNIK]: ПОДГОТОВКА К ШТУРМУ ЯДРА")));
        assertEquals(20, Lines.until("[screen] EndCreditsScreen", 40));
        // 20 plus 340 gives 360 ticks, the ending's 18 s at 20 ticks a second.
        assertEquals(340, Lines.until("[disconnect] Спасибо за игру!", 400));
        assertNull(Host.server);
        assertEquals("MainMenuScreen", Client.screen().getClass().getSimpleName());
    }
}
