/*
 * Checks the bed cutscene end to end. At night the first sleep is refused, and the player ends up
 * riding an invisible, gravity-free marker armor stand that serves as the camera. After about 9 to
 * 11 seconds of real time the wake line appears. The test then checks the three titles and their
 * clear, the scream, the nausea effect, that the camera stand is removed and the player unmounted,
 * and finally that a second sleep succeeds.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import java.util.List;
import net.minecraft.world.entity.decoration.ArmorStand;
import org.junit.jupiter.api.Test;

/** Job 36: the first sleep is refused and plays the cutscene; a second sleep is normal. */
class BedCutsceneTest {
    /**
     * Chat line the loop waits for; its arrival marks the end of the cutscene.
     */
    private static final String WAKE = "[chat] <Dev> Ч-что за чертовщина...";

    @Test
    void theFirstSleepPlaysTheCutsceneTheSecondSleeps() throws Exception {
        Host.boot();
        Host.join();
        Console.run("time 18000");
        Console.run("setblock minecraft:red_bed 3 64 3");
        assertFalse(World.sleep(3, 64, 3));
        assertTrue(Host.OUT.contains("[actionbar] Sleep refused: OTHER_PROBLEM"));
        // One tick lets the refusal's cutscene mount the player before the vehicle is read.
        Host.tick(1);
        ArmorStand camera = (ArmorStand) World.player().getVehicle();
        assertTrue(camera.isMarker() && camera.isInvisible() && camera.isNoGravity());
        long start = System.currentTimeMillis();
        // Sleeping 50 ms before each tick keeps the game's 20 ticks a second, so wall time tracks
        // ticks; the cap of 300 ticks is about 15 s, past the 11 s limit.
        for (int i = 0; i < 300 && !Host.OUT.contains(WAKE); i++) { // game pace: 20 ticks a second
            Thread.sleep(50);
            Host.tick(1);
        }
        long took = System.currentTimeMillis() - start;
        // At 50 ms a tick, this window allows about 170 to 220 ticks (8500 / 50 to 11000 / 50).
        assertTrue(took > 8500 && took < 11000, "wake-up after " + took + " ms");
        List<String> titles = Host.OUT.stream().filter(line -> line.startsWith("[title]")).toList();
        assertEquals(List.of("[title] §7733  992", "[title] §4112  444  333", "[title] §c224  765  §l777", "[title] clear"), titles);
        assertTrue(Host.OUT.stream().anyMatch(line -> line.startsWith("[sound] minecraft:entity.enderman.scream")));
        assertTrue(Host.OUT.contains("[effect] Dev got minecraft:nausea 2 100t"));
        assertNull(World.player().getVehicle());
        assertTrue(camera.isRemoved());

        // The cutscene plays once, so the same bed now lets the player sleep, and the world time
        // read afterwards is expected to be 24000.
        assertTrue(World.sleep(3, 64, 3), "a later sleep goes through");
        assertEquals(24000, World.player().m_9236_().m_46468_());
    }
}
