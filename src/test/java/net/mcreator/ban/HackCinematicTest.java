package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import java.util.stream.Collectors;
import net.mcreator.ban.client.HackCinematicRenderer;
import org.junit.jupiter.api.Test;

/** Job 12: the glitch phase's CRITICAL_HACK plays the four stages of the hack cinematic over the HUD book. */
class HackCinematicTest {
    /** Renders a frame; returns its text draws in that colour joined by spaces, plus "+shake" if the camera moved. */
    private static String frame(String color) {
        int from = Host.OUT.size();
        Client.render();
        var lines = Host.OUT.subList(from, Host.OUT.size());
        return lines.stream().filter(l -> l.startsWith("[draw] text") && l.contains(color))
                .map(l -> l.substring(13, l.indexOf("\" at"))).collect(Collectors.joining(" "))
                + (lines.stream().anyMatch(l -> l.startsWith("[camera]")) ? "+shake" : "");
    }

    private static long heard(String sound) {
        return Host.OUT.stream().filter(l -> l.startsWith("[sound] minecraft:" + sound + " PLAYERS")).count();
    }

    @Test
    void glitchConsoleGuideAndBurningBook() throws Exception {
        Host.boot();
        Host.join();
        Host.tick(1);
        Client.key(256);   // the intro book fades out
        Client.wait(0.5);
        Host.tick(1);
        assertEquals("", frame("#FF8B0000"));   // the HUD is back, still calm
        Console.run("/testrule4");
        Host.tick(100);    // the glitch phase: CRITICAL_HACK
        assertTrue(HackCinematicRenderer.isActive);
        String glitch = frame("#FF8B0000");
        assertTrue(glitch.startsWith("§k") && glitch.endsWith("+shake"), glitch);

        Host.tick(59 + 79);   // the last tick of stage 2
        assertTrue(frame("#FF00FF00").replace(" ", "").startsWith("CRITICAL_ERR:RESTORING_DELETED_DATA..."));
        assertEquals(7, heard("entity.zombie.attack_iron_door"));
        assertEquals(39, heard("block.wooden_pressure_plate.click_on"));

        Host.tick(1 + 119);   // stage 3 types the guide's message, one character a tick
        String guide = frame("#FFFF3333");
        assertTrue(guide.startsWith("GUIDE: IT LOCKED ME IN THE CORE!") && guide.contains("ERASES A PIECE OF THIS WORLD!"), guide);
        Console.run("lang ru_ru");
        Host.tick(40);        // the last tick of stage 3
        assertTrue(frame("#FFFF3333").contains("ВЫПОЛНЕННОЕ ПРАВИЛО СТИРАЕТ КУСОК ЭТОГО МИРА!"));

        Host.tick(1 + 30);    // stage 4 burns the book
        assertTrue(frame("FF3333").endsWith("+shake"));
        Host.tick(29);
        assertTrue(HackCinematicRenderer.isActive);
        Host.tick(1);
        assertFalse(HackCinematicRenderer.isActive);
        assertEquals(1, heard("entity.item.break"));
        for (String particle : new String[] { "flame", "smoke", "large_smoke" })
            assertTrue(Host.OUT.stream().anyMatch(l -> l.startsWith("[particles] minecraft:" + particle + " ")), particle);
    }
}
