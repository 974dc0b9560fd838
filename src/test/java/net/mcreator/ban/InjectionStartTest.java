/*
 * Checks /injection_start run through the console. At operator level 0 the command answers without
 * starting the glitch phase, even after five ticks. At level 2 it reports success and activates
 * the phase at once, and the next tick sets the overworld time to 18000 and thunder.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import org.junit.jupiter.api.Test;

/** Job 30: /injection_start starts the glitch phase for operators (level 2) and is refused to others. */
class InjectionStartTest {
    /**
     * Reads the newest printed line, so at least one line must have been printed.
     */
    private static String last() { return Host.OUT.get(Host.OUT.size() - 1); }

    @Test
    void operatorsStartTheGlitchPhaseOthersAreRefused() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("op 0"); // harmless mistake: no operator rights
        Console.run("/injection_start");
        // Refused: the reply names the command instead of giving the success message.
        assertTrue(last().startsWith("[command] injection_start"), last());
        Console.run("tick 5");
        assertFalse(GlitchWorldEngine.isGlitchPhaseActive());
        assertFalse(Host.OUT.contains("[time] 18000 in minecraft:overworld"));

        Console.run("op 2");
        Console.run("/injection_start");
        assertEquals("[command] §4[INJECTION] Движок уничтожения мира успешно запущен!", last());
        assertTrue(GlitchWorldEngine.isGlitchPhaseActive());
        // Time and weather change on a tick, not inside the command itself.
        Console.run("tick");
        assertTrue(Host.OUT.contains("[time] 18000 in minecraft:overworld"));
        assertTrue(Host.OUT.contains("[weather] thunder in minecraft:overworld"));
    }
}
