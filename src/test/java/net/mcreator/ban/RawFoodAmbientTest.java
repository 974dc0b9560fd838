/*
 * Checks that once RuleSequencer.isRawFoodRuleActive is set, ambient sounds from SOUNDS start near
 * the player. There are none before it is set, the first comes exactly 600 Host.server.m_129921_()
 * units later, and each later one comes 400-899 after the last. Each sound line is split into
 * words to read its name and its x and z offsets.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** Job 27: while rule IV is active, every 20-45 s a dig, door or hit sound 5-10 blocks from the player. */
class RawFoodAmbientTest {
    private static final Set<String> SOUNDS = Set.of("block.stone.break", "block.wood.break", "block.gravel.break",
            "block.wooden_door.open", "block.iron_door.close", "block.wooden_trapdoor.open",
            "entity.player.attack.nodamage", "item.shield.block", "entity.zombie.attack_wooden_door");

    private static List<String> sounds() {
        // Only lines carrying " AMBIENT 1.2 " count, so other [sound] output is left out.
        return Host.OUT.stream().filter(l -> l.startsWith("[sound] ") && l.contains(" AMBIENT 1.2 ")).toList();
    }

    @Test
    void ruleFourBringsSoundsAroundThePlayer() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick 700");
        assertEquals(0, sounds().size());
        RuleSequencer.isRawFoodRuleActive = true; // as the torch violation leaves it (job 23)
        int last = Host.server.m_129921_();
        for (int n = 1; n <= 3; n++) {
            // Capped at 900 ticks so a sound that never comes fails the assertion below instead of
            // looping forever.
            for (int i = 0; i < 900 && sounds().size() < n; i++) Console.run("tick");
            int gap = Host.server.m_129921_() - last;
            // last moves up to this sound, so the next gap is measured from it.
            last += gap;
            assertTrue(n == 1 ? gap == 600 : gap >= 400 && gap < 900, "gap " + gap); // 30 s, then 20-45 s
            String[] w = sounds().get(n - 1).split(" ");
            // w[1] still carries the "minecraft:" prefix, which is cut off before the lookup.
            assertTrue(SOUNDS.contains(w[1].substring("minecraft:".length())), w[1]);
            // Words 6 and 8 are x and z after "at"; e.g. x 7.5 gives dx 7, inside 5-10.
            double dx = Math.abs(Double.parseDouble(w[6]) - 0.5), dz = Math.abs(Double.parseDouble(w[8]) - 0.5);
            assertTrue(dx >= 5 && dx <= 10 && dz >= 5 && dz <= 10, sounds().get(n - 1));
        }
    }
}
