package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import org.junit.jupiter.api.Test;

/** Job 13: the credits screen: black, lines scrolling up, ban:endik, closes itself after the last line. */
class CreditsScreenTest {
    /** Renders a frame; returns the y of the "THE BAN" line, or -1 when it is not drawn. */
    private static int titleY() {
        int from = Host.OUT.size();
        Client.render();
        return Host.OUT.subList(from, Host.OUT.size()).stream().filter(l -> l.startsWith("[draw] text \"THE BAN\""))
                .mapToInt(l -> Integer.parseInt(l.split(" ")[6])).findFirst().orElse(-1);
    }

    private static void openCredits() {
        Console.run("/testcredits");
        Host.tick(19);
        assertFalse(Client.screen() instanceof EndingManager.EndCreditsScreen);
        Host.tick(1);   // a second after the ending starts
        assertInstanceOf(EndingManager.EndCreditsScreen.class, Client.screen());
    }

    @Test
    void theCreditsScrollAndCloseThemselves() throws Exception {
        Host.boot();
        Host.join();
        Host.tick(1);
        openCredits();
        assertTrue(Host.OUT.contains("[sound] ban:endik MASTER 0.25 1.0"));
        int y0 = titleY();
        assertTrue(Host.OUT.contains("[draw] fill 0 0 854 480 #FF000000"));
        Client.wait(1.0);
        int y1 = titleY();
        assertTrue(y0 - y1 > 30 && y0 - y1 < 60, y0 + " -> " + y1);

        // harmless mistake: Esc twice closes them, the second Esc does nothing
        assertTrue(Client.key(256));
        assertFalse(Client.key(256));
        assertNull(Client.screen());

        openCredits();   // again: the ending restarts its count
        // the 18 lines have passed the top about 30 s after opening (wall clock, 40 px a second)
        for (int i = 0; i < 64 && Client.screen() != null; i++) {
            Client.wait(0.5);
            titleY();
        }
        assertNull(Client.screen());
    }
}
