package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import org.junit.jupiter.api.Test;

/** Job 33: choice 2, the patch thrown away: it vanishes, the guide's angry lines, ending 2 (credits, no
 * disconnect). A shell thrown while the world is not frozen does nothing. */
class ChoiceThrowShellTest {
    @Test
    void throwingThePatchAwayAngersTheGuideAndEndsWithoutDisconnect() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("give minecraft:shulker_shell"); // harmless mistake: thrown before the world froze
        Console.run("drop");
        assertEquals(40, Lines.until("[remove] minecraft:item", 40));
        assertEquals(0, ChoiceResolutionHandler.getChosenPath());
        Console.run("tp 30 64 0"); // the player walks away from it

        Console.run("/injection_start");
        Console.run("tick 1580");
        Console.run("give minecraft:shulker_shell");
        assertTrue(Lines.until("[chat] §2[PROVODNIK]: НЕ СЛУШАЙ ЕГО!", 700) < 700);
        Console.run("select 3");
        Console.run("drop");
        assertEquals(12, Lines.until("[remove] minecraft:item", 40)); // once it has been out 10 ticks
        assertEquals(2, ChoiceResolutionHandler.getChosenPath());
        assertFalse(MindGamesDirector.isWorldFrozen());
        assertTrue(Host.OUT.contains("[sound] minecraft:entity.elder_guardian.death PLAYERS 1.5 0.5 at 30.0 64.0 0.0"));
        assertEquals(59, Lines.until("[chat] §d§kffffff §4[PROVODNIK_ERROR]: ЧТО ТЫ СДЕЛAЛ?!", 100));
        assertEquals(140, Lines.until("[chat] §c[PROVODNIK]: Dev, ты полный кретин!", 200));
        assertEquals(140, Lines.until("[chat] §c[PROVODNIK]: Поверил Системе?", 200));
        assertEquals(140, Lines.until("[chat] §4[PROVODNIK]: Теперь ТЫ БУДEШЬ ИГРАТЬ ПО МОИМ ПРАВИЛАМ.", 200));
        assertTrue(Host.OUT.stream().anyMatch(l -> l.startsWith("[chat] §4[СИСТЕМНОЕ ПРАВИЛО]: Включены директивы ограничения.")));
        assertEquals(20, Lines.until("[screen] EndCreditsScreen", 40));
        assertEquals(400, Lines.until("[disconnect]", 400));
        assertNotNull(Host.server);
    }
}
