package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import org.junit.jupiter.api.Test;

/** Job 18: 90 s in a world and 60 s more, then every 1-2 minutes, the [SYSTEM] USER SESSION LOG chat message. */
class SessionLogTest {
    private static long logs() {
        return Host.OUT.stream().filter(l -> l.startsWith("[chat] §4[SYSTEM] §fUSER SESSION LOG")).count();
    }

    @Test
    void theLogComesAfterTwoAndAHalfMinutesThenAgain() throws Exception {
        Host.boot();
        Host.tick(200);    // not in a world yet: nothing counts
        Host.join();
        Host.tick(3000);
        assertEquals(0, logs());
        Host.tick(1);      // 1800 + 1200 ticks done
        assertEquals(1, logs());
        String log = Host.OUT.stream().filter(l -> l.startsWith("[chat] §4[SYSTEM]")).findFirst().orElseThrow();
        assertTrue(log.matches("(?s).*\nTIME: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\nFPS: \\d+\nRAM: \\d+MB / \\d+MB\n"
                + "STATUS: MONITORING ACTIVE"), log);

        Host.tick(1199);
        assertEquals(1, logs());
        Host.tick(1200);
        assertEquals(2, logs());
    }
}
