/*
 * Runs /testcredits from operator level 1, which gets the dispatcher's unknown-command error, then
 * from level 2, which confirms. EndingManager.EndCreditsScreen opens on the 20th tick with the
 * ban:endik sound. The disconnect comes on the 360th tick and leaves Host.server null.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import org.junit.jupiter.api.Test;

/** Job 34: /testcredits (operators) runs ending 1 now: credits after 1 s, disconnect "Спасибо за игру!" after 18 s. */
class TestCreditsCommandTest {
    @Test
    void endingOneNow() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("op 1");
        Console.run("/testcredits"); // operators only
        // The refusal reads as an unknown command because CommandDispatcher drops any word whose
        // requirement the source fails.
        assertTrue(Host.OUT.contains("[command] Unknown or incomplete command, see below for error"));
        Console.run("op 2");
        Console.run("/testcredits");
        // Checked as the very last output line.
        assertEquals("[command] Титры запущены!", Host.OUT.get(Host.OUT.size() - 1));
        Console.run("tick 19");
        assertFalse(Host.OUT.contains("[screen] EndCreditsScreen"));
        Console.run("tick");
        assertInstanceOf(EndingManager.EndCreditsScreen.class, Client.screen());
        assertTrue(Host.OUT.contains("[sound] ban:endik MASTER 0.25 1.0"));
        // 20 ticks so far plus these 339 make 359, one short of the disconnect.
        Console.run("tick 339");
        assertFalse(Host.OUT.contains("[disconnect] Спасибо за игру!"));
        Console.run("tick");
        assertTrue(Host.OUT.contains("[disconnect] Спасибо за игру!"));
        assertNull(Host.server);
    }
}
