package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Console;
import host.Host;
import org.junit.jupiter.api.Test;

/** Job 38: /testsmile shows "=)" on the action bar; the server console is refused. */
class SmileTest {
    @Test
    void theSmileShowsOnTheActionBar() throws Exception {
        Host.boot();
        Host.join();
        Host.tick(1);
        Host.OUT.clear();
        Console.run("console /testsmile");
        Console.run("/testsmile");
        assertEquals(java.util.List.of("[command] Команду может использовать только игрок!", "[actionbar] §4=)"), Host.OUT);
    }
}
