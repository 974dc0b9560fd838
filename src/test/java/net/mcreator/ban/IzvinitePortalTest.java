/*
 * Places the izvinite item's portal block and checks that nothing happens while the player stands
 * elsewhere. It then moves the player into the block and expects one tick to bring the izvinite
 * teleport and the system chat line.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Console;
import host.Host;
import org.junit.jupiter.api.Test;

/** Job 25: the izvinite item places the portal block; a player standing in it goes to izvinite. */
class IzvinitePortalTest {
    @Test
    void theItemPlacesThePortalThatSendsToIzvinite() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("place ban:izvinite 3 64 0");
        assertEquals(1, Lines.count("[block] Block{ban:izvinite_portal} at 3 64 0 in minecraft:overworld"));
        Console.run("tick 5");
        assertEquals(0, Lines.count("[teleport]"));
        // Centre of the portal block placed at 3 64 0.
        Console.run("tp 3.5 64 0.5");
        Console.run("tick");
        assertEquals(1, Lines.count("[teleport] Dev to 0.5 80.0 0.5 in ban:izvinite"));
        assertEquals(1, Lines.count("[chat] §c[СИСТЕМА]: Изоляция активирована."));
    }
}
