package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Job 17: below y 40, now and then (1 in 2200 a tick at first) a mine sound plays around the player. */
class MineSoundsTest {
    /** The mine sounds (played in the player's source) heard in up to n ticks, stopping at the first tick with some. */
    private static List<String> listen(int n) {
        for (int i = 0; i < n; i++) {
            int from = Host.OUT.size();
            Host.tick(1);
            List<String> heard = Host.OUT.subList(from, Host.OUT.size()).stream().filter(l -> l.matches(
                    "\\[sound\\] minecraft:(block\\.(stone|metal|gravel|chain|wooden_door)\\.\\w+|entity\\.generic\\.eat) PLAYERS .*")).toList();
            if (!heard.isEmpty()) return heard;
        }
        return List.of();
    }

    @Test
    void deepDownTheMineMakesSounds() throws Exception {
        Host.boot();
        Host.join();
        assertTrue(listen(6000).isEmpty());   // at the surface (y 64): none

        Console.run("tp 0.5 30 0.5");
        List<String> heard = listen(50000);   // odds of none below 1e-9
        assertTrue(!heard.isEmpty() && heard.size() <= 5, String.valueOf(heard));
        for (String sound : heard) {
            String[] at = sound.split(" at ")[1].split(" ");
            assertTrue(Math.abs(Double.parseDouble(at[0]) - 0.5) <= 20.5 && Math.abs(Double.parseDouble(at[2]) - 0.5) <= 20.5
                    && (at[1].equals("30.0") || at[1].equals("35.0")), sound);
        }
    }
}
