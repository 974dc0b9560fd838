/*
 * Checks /testdoors. From the server console it is refused and changes nothing. Run by the player
 * at the origin, it opens both halves of the oak door two blocks away and plays the open sound at
 * that door's lower block centre. An iron door two blocks away and an oak door nine blocks away
 * stay shut.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.DoorBlock;
import org.junit.jupiter.api.Test;

/** Job 37: /testdoors opens the closed wooden doors within 3 blocks, not iron ones. */
class DoorsTest {
    /**
     * Reads one block's open property; each door half is its own block, so each half is checked
     * separately.
     */
    private static boolean open(int x, int y, int z) {
        return World.player().m_9236_().m_8055_(new BlockPos(x, y, z)).m_61143_(DoorBlock.f_52727_);
    }

    @Test
    void nearbyWoodenDoorsSwingOpen() throws Exception {
        Host.boot();
        Host.join();
        Host.tick(1);
        Console.run("place minecraft:oak_door 2 64 0");
        Console.run("place minecraft:iron_door 0 64 2");
        Console.run("place minecraft:oak_door 9 64 0");
        Console.run("console /testdoors");
        // The refusal must leave the near door shut, which the next assertion checks.
        assertTrue(Host.OUT.contains("[command] Команду может использовать только игрок!"));
        assertEquals(false, open(2, 64, 0));

        Console.run("/testdoors");
        assertTrue(open(2, 64, 0) && open(2, 65, 0), "both halves of the near oak door");
        // 2.5 64.5 0.5 is the centre of the lower door block at 2 64 0.
        assertTrue(Host.OUT.contains("[sound] minecraft:block.wooden_door.open BLOCKS 1.0 1.0 at 2.5 64.5 0.5"));
        assertEquals(false, open(0, 64, 2), "iron door");
        assertEquals(false, open(0, 65, 2), "iron door");
        assertEquals(false, open(9, 64, 0), "far door");
    }
}
