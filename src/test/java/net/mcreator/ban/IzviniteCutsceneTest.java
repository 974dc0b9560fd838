package net.mcreator.ban;

import static net.mcreator.ban.RuleOneFlowersTest.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import net.mcreator.ban.init.BanModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/** Job 24: in izvinite blindness and music, the guide at 1.5 s, his three lines, then the explosion, the
 * player's line, a shake, a 50-block voidik column 40 blocks ahead and a line; no damage there. Touching the
 * column brings the player back to the overworld, safe from falls for 15 s. */
class IzviniteCutsceneTest {
    @Test
    void theGuideTalksExplodesAndTheColumnLeadsBack() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        Minecraft.m_91087_().m_91152_(null);
        Console.run("look 90 0"); // facing -x
        Console.run("/forceban");
        long start = System.currentTimeMillis();
        Console.run("tick");
        assertEquals(1, Lines.count("[effect] Dev got minecraft:blindness"));
        assertEquals(1, Lines.count("[sound] ban:izvinite_ambient AMBIENT"));
        String[] marks = { "[spawn] ban:provodnik", "[chat] §a[Guide]§f Oh...", "[chat] §a[Guide]§f This world",
                "[chat] §a[Guide]§f Run quickly", "[explosion]" };
        double[] at = { 1.5, 4, 9, 15, 20.5 };
        for (int i = 0; i < marks.length; i++) {
            for (int step = 0; step < 150 && Lines.count(marks[i]) == 0; step++) {
                Console.run("wait 0.1");
                Console.run("tick");
            }
            double seconds = (System.currentTimeMillis() - start) / 1000.0;
            assertTrue(Lines.count(marks[i]) == 1 && seconds >= at[i] && seconds < at[i] + 2, marks[i] + " at " + seconds);
        }
        assertEquals(0, Lines.count("[damage] Dev")); // the blast reached the player too
        assertEquals(1, Lines.count("[sound] stop ban:izvinite_ambient"));
        assertEquals(1, Lines.count("[remove] ban:provodnik"));
        assertEquals(1, Lines.count("[sound] ban:izvinite_run") * Lines.count("[chat] <Dev> Ебать..."));
        assertTrue(RuleEngine.shakeEndTime > System.currentTimeMillis());
        Level izvinite = World.player().m_9236_();
        assertTrue(!izvinite.m_8055_(new BlockPos(0, 79, 0)).isAir() && !izvinite.m_8055_(new BlockPos(-40, 78, 0)).isAir()); // a floor
        for (int y = 79; y < 79 + 50; y++) assertEquals(BanModBlocks.VOIDIK.get(), izvinite.m_8055_(new BlockPos(-40, y, 0)).m_60734_());
        assertTrue(shows("I warned you"));

        Console.run("tp -38.5 80 0.5");
        Console.run("tick");
        assertEquals(1, Lines.count("[teleport] Dev to 0.5 80.0 0.5 in minecraft:overworld"));
        assertEquals(1, Lines.count("[chat] §cТы смог выбраться... На этот раз."));
        Console.run("hurt minecraft:fall 5");
        assertEquals(0, Lines.count("[damage] Dev"));

        Console.run("tp 0.5 80 0.5 ban:izvinite"); // the cutscene again: a second guide
        for (int step = 0; step < 30 && Lines.count("[spawn] ban:provodnik") < 2; step++) {
            Console.run("wait 0.1");
            Console.run("tick");
        }
        Console.run("tp 0.5 64 0.5 minecraft:overworld");
        Console.run("tp 0.5 80 0.5 ban:izvinite"); // entering while he stands: he is removed, not left behind
        assertEquals(2, Lines.count("[remove] ban:provodnik"));
    }
}
