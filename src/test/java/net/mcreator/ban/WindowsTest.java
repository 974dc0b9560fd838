/*
 * Places a glass block and a glass pane beside the player at y 64. Daytime ticks must leave both
 * standing. Repeated night rounds must then shatter only the first: the block becomes
 * Blocks.f_50016_, the pane stays, two sounds play at the block's centre, and the player gets
 * blindness and weakness.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Job 40: at night, every 60 s, half the time the first glass within 5 blocks shatters. */
class WindowsTest {
    /**
     * Reads the block at (x, 64, 0) in the player's level.
     */
    private static Block at(int x) { return World.player().m_9236_().m_8055_(new BlockPos(x, 64, 0)).m_60734_(); }

    @Test
    void aWindowShattersAtNight() throws Exception {
        Host.boot();
        Host.join();
        Console.run("setblock minecraft:glass 2 64 0");
        Console.run("setblock minecraft:glass_pane 3 64 0");
        // 9600 ticks are eight rounds of 1200.
        Host.tick(9600); // daytime, eight rounds of 60 s: nothing
        assertEquals(Blocks.f_50058_, at(2));
        // Each round sets the time to 13000 before its 1200 ticks. All 25 rounds failing has odds
        // of 2^-25, about 3e-8.
        for (int i = 0; i < 25 && at(2) == Blocks.f_50058_; i++) { // 25 chances at one half each
            Console.run("time 13000");
            Host.tick(1200);
        }
        assertEquals(Blocks.f_50016_, at(2));
        assertEquals(Blocks.f_50185_, at(3), "only the first glass shatters");
        // 2.5 64.5 0.5 is the centre of the block at 2 64 0.
        assertTrue(Host.OUT.contains("[sound] minecraft:entity.zombie.attack_wooden_door BLOCKS 2.5 1.0 at 2.5 64.5 0.5"));
        assertTrue(Host.OUT.contains("[sound] minecraft:entity.enderman.scream HOSTILE 1.5 0.5 at 2.5 64.5 0.5"));
        assertTrue(Host.OUT.contains("[effect] Dev got minecraft:blindness 1 60t"));
        assertTrue(Host.OUT.contains("[effect] Dev got minecraft:weakness 1 100t"));
    }
}
