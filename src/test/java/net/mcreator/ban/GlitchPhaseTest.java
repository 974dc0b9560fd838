/*
 * Follows one glitch phase started by /testrule4's countdown. At 101 ticks the phase is active
 * with night and thunder, and both mobs are frozen or gone. At 1299 ticks it is still active, with
 * no stabilisation line yet. By then it has played the hack cinematic and ambient sounds, sent
 * system chat, renamed an item, purged both mobs and spread a block into the ground. One more tick
 * ends it with day, clear weather and the stabilisation line. A second phase from /injection_start
 * then strikes visual lightning.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Job 29: the 60 s glitch phase (here from /testrule4's countdown, with the hack cinematic). */
class GlitchPhaseTest {
    /**
     * Searches the whole output log so far, not just new lines, for a line with this prefix.
     */
    private static boolean seen(String start) { return Host.OUT.stream().anyMatch(l -> l.startsWith(start)); }

    @Test
    void sixtySecondsOfGlitchThenStabilisation() throws Exception {
        Host.boot();
        Console.run("join");
        // 36 stacks of 64 fill every inventory slot, so whichever slot gets renamed holds stone.
        for (int i = 0; i < 36; i++) Console.run("give minecraft:stone 64"); // a full inventory: any renamed slot shows
        Mob zombie = (Mob) World.summon("minecraft:zombie", 3, 64, 3), wolf = (Mob) World.summon("minecraft:wolf", -3, 64, 3);
        Console.run("/testrule4");
        Console.run("tick 101");
        assertTrue(GlitchWorldEngine.isGlitchPhaseActive());
        assertTrue(seen("[time] 18000 in minecraft:overworld") && seen("[weather] thunder in minecraft:overworld"));
        // Each mob passes if it is either frozen or already removed by the purge that runs during
        // the phase.
        for (Mob mob : new Mob[] { zombie, wolf }) assertTrue(!mob.m_6084_() || mob.m_21525_()); // frozen (or purged)
        // 101 plus 1198 leaves the clock at 1299, one tick before the end, so the phase is still
        // active and stabilisation has not been announced.
        Console.run("tick 1198");
        assertTrue(GlitchWorldEngine.isGlitchPhaseActive());
        assertFalse(seen("[chat] §a[СИСТЕМА]"));

        assertTrue(seen("[sound] minecraft:entity.zombie.attack_iron_door")); // the hack cinematic
        assertTrue(seen("[sound] minecraft:block.sculk_shrieker.shriek") || seen("[sound] minecraft:entity.warden.heartbeat")
                || seen("[sound] minecraft:ambient.cave") || seen("[sound] minecraft:entity.elder_guardian.curse AMBIENT 0.8"));
        assertTrue(seen("[chat] §4[SYSTEM") || seen("[chat] §c[CORE]"));
        // The inventory listing shows a renamed stack's name in quotes.
        assertTrue(World.inv().contains("stone \"§kffffff\"")); // an item renamed
        assertTrue(seen("[remove] minecraft:zombie") && seen("[remove] minecraft:wolf")); // purged
        // grass and dirt corrupted, beyond the first radius of 4 once it has grown
        assertTrue(IntStream.rangeClosed(-16, 16).anyMatch(x -> IntStream.rangeClosed(58, 63).anyMatch(y ->
                World.player().m_9236_().m_8055_(new BlockPos(x, y, 10)).m_60713_(Blocks.f_50546_))));

        // The 1300th tick ends the 1200-tick phase, 60 s at 20 ticks a second.
        Console.run("tick");
        assertFalse(GlitchWorldEngine.isGlitchPhaseActive());
        assertTrue(seen("[time] 6000 in minecraft:overworld") && seen("[weather] clear in minecraft:overworld"));
        assertTrue(Host.OUT.contains("[chat] §a[СИСТЕМА]: Попытка стабилизации среды... Время зафиксировано."));
        // With 38 rolls at 1 in 3, the chance of no bolt is (2/3)^38, about 2 in ten million, so
        // the assertion almost never fails by chance.
        Console.run("/injection_start"); // a second phase: 38 lightning rolls of 1 in 3 in all
        Console.run("tick 1200");
        assertTrue(seen("[lightning] visual bolt"));
    }
}
