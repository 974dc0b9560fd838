/*
 * Drives /testrule4 from the console. At operator level 1 the command is refused and
 * RuleSequencer.isRawFoodRuleActive stays false; at level 2 it confirms and sets the flag. Frames
 * are then rendered between short wall-clock waits, so the typed line shows up in [draw] text
 * output. The glitch phase is off after 99 ticks and on at the 100th, and the time of 18000
 * follows one tick later.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** Job 28: /testrule4 (operators) turns rule IV on at once, types its line and starts the glitch phase 5 s (100 ticks) later. */
class RuleFourCommandTest {
    @Test
    void ruleFourNowItsLineAndTheGlitchPhaseFiveSecondsLater() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        Minecraft.m_91087_().m_91152_(null); // the intro book put away
        Console.run("op 1");
        Console.run("/testrule4"); // operators only
        assertFalse(RuleSequencer.isRawFoodRuleActive);
        Console.run("op 2");
        Console.run("/testrule4");
        assertTrue(Host.OUT.contains("[command] §a[BAN] Правило IV запущено! Взлом произойдет через 5 сек."));
        assertTrue(RuleSequencer.isRawFoodRuleActive);
        // Each pass waits 0.012 of wall clock before its tick, so 60 passes advance both the tick
        // count and the typing.
        for (int i = 0; i < 60; i++) { // the line is typed in wall-clock time
            Console.run("wait 0.012");
            Console.run("tick");
        }
        int from = Host.OUT.size();
        Console.run("render");
        // Text from every [draw] text line is joined with spaces, since the rule line may be drawn
        // wrapped over several lines.
        String drawn = Host.OUT.subList(from, Host.OUT.size()).stream().filter(l -> l.startsWith("[draw] text \""))
                .map(l -> l.split("\"")[1].trim()).collect(Collectors.joining(" "));
        assertTrue(drawn.contains("Fourth rule: do not eat raw."), drawn);

        // The 60 loop ticks plus these 39 make 99 since the command, one short of the glitch
        // phase.
        Console.run("tick 39");
        assertFalse(GlitchWorldEngine.isGlitchPhaseActive());
        assertFalse(Host.OUT.contains("[time] 18000 in minecraft:overworld"));
        Console.run("tick");
        assertTrue(GlitchWorldEngine.isGlitchPhaseActive());
        assertTrue(Host.OUT.contains("[sound] minecraft:entity.lightning_bolt.thunder PLAYERS 1.0 0.4 at 0.5 64.0 0.5"));
        // The time is set only one tick after the phase starts, so it is checked here and not
        // above.
        Console.run("tick");
        assertTrue(Host.OUT.contains("[time] 18000 in minecraft:overworld"));
    }
}
