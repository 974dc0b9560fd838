package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Client;
import host.Host;
import org.junit.jupiter.api.Test;

/** Job 14: HorrorOverlay.show(text) draws red centred text over the HUD for 5 frames. */
class HorrorOverlayTest {
    /** Renders n frames; counts those that drew the line. */
    private static int framesWith(String line, int n) {
        int count = 0;
        for (int i = 0; i < n; i++) {
            int from = Host.OUT.size();
            Client.render();
            if (Host.OUT.subList(from, Host.OUT.size()).contains(line)) count++;
        }
        return count;
    }

    @Test
    void theTextStaysFiveFrames() throws Exception {
        Host.boot();
        Host.join();
        String line = "[draw] text \"IT SEES YOU\" at 394 230 #FFFF0000 shadow";   // centred on 854 x 480
        HorrorOverlay.show("IT SEES YOU");
        assertEquals(5, framesWith(line, 8));
        HorrorOverlay.show("IT SEES YOU");
        assertEquals(2, framesWith(line, 2));
        HorrorOverlay.show("IT SEES YOU");   // a new call starts the count again
        assertEquals(5, framesWith(line, 8));
    }
}
