package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import org.junit.jupiter.api.Test;

/** Job 41: opening a container sometimes renames a non-empty slot to "§k?????"; the name comes back 5 s (100 ticks) later. */
class ContainerGlitchTest {
    private static final String MESSAGE = "[chat] §c[СИСТЕМА]: Обнаружена ошибка целостности данных...";

    private static String name() { return World.player().m_150109_().m_8020_(0).m_41786_().getString(); }

    @Test
    void aSlotIsRenamedAndItsNameComesBack() throws Exception {
        Host.boot();
        Host.join();
        Host.tick(150); // the server is past tick 100
        for (int i = 0; i < 200; i++) Console.run("open"); // every pick is an empty slot
        assertTrue(!Host.OUT.contains(MESSAGE));

        Console.run("give minecraft:stone 1");
        for (int i = 0; i < 3000 && !Host.OUT.contains(MESSAGE); i++) Console.run("open");
        assertTrue(Host.OUT.contains(MESSAGE));
        assertEquals("§k?????", name());
        Host.tick(99);
        assertEquals("§k?????", name());
        Host.tick(1); // five seconds later
        assertEquals("Stone", name());
    }
}
