package net.mcreator.ban;

import static net.mcreator.ban.RuleOneFlowersTest.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** Job 23: a torch under rule III is cancelled and sends the player to ban:izvinite; rule IV's line and a
 * 600-tick countdown to the glitch phase start. /forceban sends a player there; the server console, not. */
class RuleThreeBrokenTest {
    private static final String SENT = "[teleport] Dev to 0.5 80.0 0.5 in ban:izvinite";

    @Test
    void aTorchUnderRuleThreeIsolatesThePlayerAndStartsRuleFour() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        Minecraft.m_91087_().m_91152_(null);
        assertEquals(0, World.consoleCommand("forceban")); // from the server console: nothing
        assertEquals(0, Lines.count("[teleport]"));
        Console.run("/forceban");
        assertEquals(1, Lines.count(SENT));
        assertEquals(1, Lines.count("[chat] §c[СИСТЕМА]: Изоляция активирована."));
        Console.run("tp 0.5 64 0.5 minecraft:overworld");

        RuleSequencer.startChickenRuleTimer(); // as the first rule's line does when it closes
        Console.run("tick 6000");
        assertTrue(RuleSequencer.isTorchRuleActive);
        Console.run("place minecraft:torch 1 64 1");
        int placed = Host.server.m_129921_();
        assertEquals(0, Lines.count("[block] Block{minecraft:torch}"));
        assertEquals(2, Lines.count(SENT));
        assertEquals(2, Lines.count("[chat] §c[СИСТЕМА]: Изоляция активирована."));
        assertTrue(RuleSequencer.isRawFoodRuleActive);
        assertTrue(shows("Fourth rule:"));
        Console.run("place minecraft:torch 1 80 1"); // a second torch: placed, nothing more
        assertEquals(1, Lines.count("[block] Block{minecraft:torch} at 1 80 1 in ban:izvinite"));
        assertEquals(2, Lines.count(SENT));

        Console.run("tick " + (placed + 599 - Host.server.m_129921_()));
        assertFalse(GlitchWorldEngine.isGlitchPhaseActive());
        Console.run("tick");
        assertTrue(GlitchWorldEngine.isGlitchPhaseActive());
    }
}
