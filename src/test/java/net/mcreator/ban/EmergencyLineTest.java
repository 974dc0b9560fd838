/*
 * Drives VoiceManager.triggerEmergencyLine and reads back what the HUD draws. A frame is the
 * output lines that one render adds. With the intro book closed, the HUD draws nothing. A line
 * first opens with no text, then types in over several frames, stays for more than two seconds and
 * closes. A second line followed by CRITICAL_HACK turns on the hack cinematic, after which neither
 * text is drawn and the iron-door sound has played.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import java.util.List;
import java.util.stream.Collectors;
import net.mcreator.ban.client.HackCinematicRenderer;
import net.mcreator.ban.client.VoiceManager;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** Job 10: a line from anywhere opens, types, stays and closes in the HUD book; CRITICAL_HACK starts the cinematic. */
class EmergencyLineTest {
    private static final String LINE = "Nobody leaves this world";

    /** The lines a fresh frame draws. */
    private static List<String> frame() {
        // Noting the output size first keeps earlier log lines out of this frame.
        int from = Host.OUT.size();
        Console.run("render");
        return List.copyOf(Host.OUT.subList(from, Host.OUT.size()));
    }

    private static String text(List<String> frame) {
        // Splitting on quotes keeps the text between the first pair in each text draw; an empty
        // result means the book is open with nothing typed yet.
        return frame.stream().filter(l -> l.startsWith("[draw] text \"")).map(l -> l.split("\"")[1]).collect(Collectors.joining(" "));
    }

    /**
     * Moves wall time forward and then runs one tick, so both clock-driven and tick-driven
     * animation advance before the frame.
     */
    private static String later(double seconds) {
        Console.run("wait " + seconds);
        Console.run("tick");
        return text(frame());
    }

    @Test
    void aLineOpensTypesStaysAndClosesAndTheHackSentinelStartsTheCinematic() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        Minecraft.m_91087_().m_91152_(null); // the intro book closed by the game: the voice story stays silent
        assertTrue(frame().isEmpty());

        VoiceManager.triggerEmergencyLine(LINE, 0x8B0000);
        List<String> opening = frame();
        assertFalse(opening.isEmpty());
        assertEquals("", text(opening));
        String first = "";
        String shown = "";
        // 12 ms steps catch partly typed text, and 200 steps cap the wait at about 2.4 s.
        for (int i = 0; i < 200 && !shown.equals(LINE); i++) {
            shown = later(0.012);
            if (first.isEmpty()) first = shown;
        }
        assertEquals(LINE, shown);
        assertTrue(first.length() < LINE.length(), first); // typed, not shown at once
        later(0.02);
        assertEquals(LINE, later(2.3)); // stays
        // The further 0.6 s and 0.2 s carry the line past its stay and close; only the empty frame
        // afterwards is asserted.
        later(0.6);
        later(0.2);
        assertTrue(frame().isEmpty()); // closed

        VoiceManager.triggerEmergencyLine(LINE, 0x8B0000);
        VoiceManager.triggerEmergencyLine("CRITICAL_HACK", 0x00FF00);
        assertTrue(HackCinematicRenderer.isActive);
        Console.run("tick 8");
        assertFalse(frame().stream().anyMatch(l -> l.contains("CRITICAL_HACK") || l.contains(LINE)));
        assertTrue(Host.OUT.stream().anyMatch(l -> l.startsWith("[sound] minecraft:entity.zombie.attack_iron_door")));
    }
}
