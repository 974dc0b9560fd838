package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** Job 20: rule I. The first flower broken: lightning 3-5 blocks away, a shake, thunder and a forgiving line;
 * the second: lightning on the player, 6 damage, blindness and a last warning; a third: nothing. */
class RuleOneFlowersTest {
    /** Ticks and draws frames (wall clock passing) until the HUD book shows text starting so. */
    static boolean shows(String text) {
        for (int i = 0; i < 300; i++) {
            Console.run("wait 0.012");
            Console.run("tick");
            int from = Host.OUT.size();
            Console.run("render");
            if (Host.OUT.subList(from, Host.OUT.size()).stream().anyMatch(l -> l.startsWith("[draw] text \"" + text))) return true;
        }
        return false;
    }

    @Test
    void theFirstFlowerIsForgivenTheSecondPunishedLaterOnesNot() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        Minecraft.m_91087_().m_91152_(null); // the intro book closed: the HUD shows again
        Console.run("setblock minecraft:poppy 2 64 0");
        Console.run("break 2 64 0");
        String[] bolt = Host.OUT.stream().filter(l -> l.startsWith("[lightning]")).findFirst().orElseThrow().split(" ");
        double away = Math.hypot(Double.parseDouble(bolt[3]) - 0.5, Double.parseDouble(bolt[5]) - 0.5);
        assertTrue(away >= 2 && away <= 5, "bolt " + away + " away"); // 3-5, cut to whole blocks
        assertTrue(RuleEngine.shakeEndTime > System.currentTimeMillis());
        assertEquals(1, Lines.count("[sound] minecraft:entity.lightning_bolt.thunder PLAYERS 1.0 1.0"));
        assertEquals(0, Lines.count("[damage] Dev"));
        assertTrue(shows("I forgive"));

        Console.run("setblock minecraft:dandelion 2 64 1");
        Console.run("break 2 64 1");
        assertEquals(1, Lines.count("[lightning] bolt at 0.5 64.0 0.5"));
        assertEquals(1, Lines.count("[damage] Dev took 6.0"));
        assertEquals(1, Lines.count("[effect] Dev got minecraft:blindness"));
        assertTrue(shows("I warned"));

        Console.run("setblock minecraft:poppy 2 64 0"); // a third flower: nothing more
        Console.run("break 2 64 0");
        assertEquals(2, Lines.count("[lightning]"));
        assertEquals(1, Lines.count("[damage] Dev"));
    }
}
