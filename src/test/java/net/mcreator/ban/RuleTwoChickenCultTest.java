package net.mcreator.ban;

import static net.mcreator.ban.RuleOneFlowersTest.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

/** Job 21: rule II 2400 ticks after the first rule; a chicken killed then starts the cult (ring, midnight,
 * frozen mobs, pull, chirps), then the screamer, and 4 s later mobs and time come back. */
class RuleTwoChickenCultTest {
    @Test
    void aChickenKilledUnderRuleTwoStartsTheCult() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        Minecraft.m_91087_().m_91152_(null);
        RuleSequencer.startChickenRuleTimer(); // as the first rule's line does when it closes
        Console.run("tick 2399");
        assertFalse(RuleSequencer.isChickenRuleActive);
        Console.run("tick");
        assertTrue(shows("The second"));

        Mob zombie = (Mob) World.summon("minecraft:zombie", 10, 64, 0);
        Console.run("summon minecraft:chicken 3 64 0");
        Console.run("summon minecraft:chicken 3 64 3");
        String time = "[time] " + World.player().m_9236_().m_46468_();
        Console.run("attack minecraft:chicken");
        Console.run("tick");
        assertEquals(1, Lines.count("[time] 18000"));
        assertEquals(2 + 7, Lines.count("[spawn] minecraft:chicken"));
        assertTrue(zombie.m_21525_());
        Console.run("attack minecraft:chicken"); // a kill while the cult runs: no second ring
        Console.run("tp 20.5 64 0.5");
        Console.run("tick");
        assertEquals(2 + 7, Lines.count("[spawn] minecraft:chicken"));
        assertEquals(-0.2, World.player().m_20184_().f_82479_, 1e-9); // pulled back to the ring's centre
        assertTrue(Lines.count("[effect] Dev got minecraft:darkness") > 0 && Lines.count("[effect] Dev got minecraft:nausea") > 0);

        for (int i = 0; i < 40 && Lines.count("[damage] Dev took 12.0") == 0; i++) {
            Console.run("wait 0.25");
            Console.run("tick 5");
        }
        assertTrue(Lines.count("[sound] minecraft:entity.chicken") > 0);
        assertEquals(7, Lines.count("[remove] minecraft:chicken"));
        assertEquals(1, Lines.count("[effect] Dev got minecraft:blindness") * Lines.count("[sound] minecraft:entity.wither.death"));
        assertTrue(shows("THEY SAW IT"));
        assertTrue(zombie.m_21525_());
        for (int i = 0; i < 30 && Lines.count(time) == 0; i++) {
            Console.run("wait 0.25");
            Console.run("tick");
        }
        assertEquals(1, Lines.count(time));
        assertFalse(zombie.m_21525_());
    }
}
