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

/** Job 35: /testroom builds the ban room 3 blocks ahead, whatever the facing; the server console is refused. */
class BanRoomTest {
    private static void assertBlock(Block block, int x, int y, int z) {
        assertEquals(block, World.player().m_9236_().m_8055_(new BlockPos(x, y, z)).m_60734_(), x + " " + y + " " + z);
    }

    @Test
    void theRoomAppearsAheadOfThePlayer() throws Exception {
        Host.boot();
        Host.join();
        Host.tick(1);
        Console.run("console /testroom");
        assertTrue(Host.OUT.contains("[command] Только игрок может вызвать это!"));
        assertTrue(Host.OUT.stream().noneMatch(line -> line.startsWith("[block]")));

        Console.run("/testroom"); // Dev at 0.5 64 0.5 faces south: the room's corner is at 0 64 3
        assertBlock(Blocks.f_50705_, 0, 64, 3);
        assertBlock(Blocks.f_50705_, 3, 67, 6);
        assertBlock(Blocks.f_50705_, 3, 65, 4);
        assertBlock(Blocks.f_50016_, 2, 66, 5);
        assertBlock(Blocks.f_50094_, 1, 65, 4);
        assertBlock(Blocks.f_50091_, 2, 65, 4);
        assertBlock(Blocks.f_50081_, 1, 66, 3);

        Console.run("look 180 0"); // north: the room stands 3 blocks ahead, at z -6 to -3
        Console.run("/testroom");
        assertBlock(Blocks.f_50705_, 0, 64, -3);
        assertBlock(Blocks.f_50705_, 3, 67, -6);
        Console.run("look 90 0");  // west: at x -6 to -3
        Console.run("/testroom");
        assertBlock(Blocks.f_50705_, -3, 64, 0);
        assertBlock(Blocks.f_50705_, -6, 67, 3);
        for (int y = 64; y < 66; y++) assertBlock(Blocks.f_50016_, 0, y, 0); // the player's own two blocks
    }
}
