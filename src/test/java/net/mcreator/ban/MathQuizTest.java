package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

/** Job 39: /testquiz titles a sum; the right answer ends it, a wrong one or the time running out brings the jumpscare and 12 damage. */
class MathQuizTest {
    private static final String DAMAGE = "[damage] Dev took 12.0 minecraft:generic";

    /** Starts a quiz and returns its answer, read from the title. */
    private static int quiz() {
        Host.OUT.clear();
        Console.run("/testquiz");
        String[] sum = Host.OUT.stream().filter(line -> line.startsWith("[title] §a")).findFirst().orElseThrow()
                .substring(10).split(" ");
        return Integer.parseInt(sum[0]) * Integer.parseInt(sum[2]) - Integer.parseInt(sum[4]);
    }

    /** Ticks at game pace (20 a second) until the damage shows, at most 15 s. */
    private static void playUntilDamage() throws InterruptedException {
        for (int i = 0; i < 300 && Lines.count(DAMAGE) == 0; i++) { Thread.sleep(50); Host.tick(1); }
    }

    @Test
    void theQuizRewardsTheRightAnswerAndPunishesTheRest() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/ban_visuals.properties"), "lang=en\n");
        Host.boot();
        Host.join();
        Host.tick(1);
        Console.run("key 256"); // Esc closes the intro book, so the HUD overlay is drawn
        for (int i = 0; i < 100 && Client.screen() != null; i++) { Thread.sleep(50); Host.tick(1); }
        Console.run("console /testquiz");
        assertTrue(Host.OUT.contains("[command] Only a player can use this command!"));

        Console.run("say " + quiz());
        assertTrue(Host.OUT.contains("[subtitle] §eType the answer in chat! §c(10s)"));
        assertTrue(Host.OUT.contains("[title] clear"));
        assertEquals(1, Lines.count("[sound] minecraft:entity.experience_orb.pickup"));
        assertEquals(0, Lines.count("[chat]"), "the right answer is hidden");

        int answer = quiz();
        Console.run("say hello");
        Console.run("say " + (answer + 1));
        assertEquals(1, Lines.count("[chat]"), "text passes, the wrong answer is hidden");
        Host.tick(1);
        Client.render();
        assertEquals(1, Lines.count("[draw] blit ban:textures/screens/image_788a7e.png"));
        assertTrue(Host.OUT.contains("[effect] Dev got minecraft:blindness 1 40t"));
        assertEquals(1, Lines.count("[sound] minecraft:entity.enderman.scream"));
        Console.run("say " + answer);
        assertTrue(Host.OUT.contains("[chat] <Dev> " + answer), "chat during the jumpscare passes");
        playUntilDamage();
        assertEquals(1, Lines.count("[damage]"));

        quiz();
        playUntilDamage();
        assertTrue(Host.OUT.contains("[subtitle] §cTime left: 9s"));
        assertTrue(Lines.count("[sound] minecraft:entity.warden.heartbeat") > 5, "a heartbeat each second");
        assertEquals(1, Lines.count("[sound] minecraft:entity.enderman.scream"));
    }
}
