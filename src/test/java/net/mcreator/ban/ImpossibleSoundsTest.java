package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Job 16: at random (1 in 1800 a tick at first) an impossible sound plays near the player, and distortion grows. */
class ImpossibleSoundsTest {
    @Test
    void aSoundComesFromNearbyAndDistortionGrows() throws Exception {
        Host.boot();
        Host.join();
        int from = Host.OUT.size();
        for (int i = 0; i < 40000 && ImpossibleAudioSystem.distortionLevel == 0; i++) {   // odds of no event below 1e-9
            from = Host.OUT.size();
            Host.tick(1);
        }
        assertEquals(3, ImpossibleAudioSystem.distortionLevel);
        List<String> sounds = Host.OUT.subList(from, Host.OUT.size()).stream().filter(l -> l.matches(
                "\\[sound\\] minecraft:(block\\.water\\.ambient AMBIENT 0\\.7 1\\.0|ambient\\.cave AMBIENT 0\\.8 0\\.9"
                        + "|block\\.wooden_door\\.open AMBIENT 1\\.0 0\\.7) at .*")).toList();
        assertEquals(1, sounds.size(), String.join("\n", Host.OUT.subList(from, Host.OUT.size())));
        String[] at = sounds.get(0).split(" at ")[1].split(" ");   // the player stands at 0.5 64 0.5
        assertTrue(Math.abs(Double.parseDouble(at[0]) - 0.5) <= 15.5 && Math.abs(Double.parseDouble(at[1]) - 64) <= 15
                && Math.abs(Double.parseDouble(at[2]) - 0.5) <= 15.5, sounds.get(0));

        Host.tick(299);   // then a pause of 15-39 s
        assertEquals(3, ImpossibleAudioSystem.distortionLevel);
    }
}
