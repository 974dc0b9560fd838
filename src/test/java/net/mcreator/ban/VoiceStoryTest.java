package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;
import net.mcreator.ban.client.VoiceManager;
import org.junit.jupiter.api.Test;

/** Job 9: after the book, five lines in the HUD book, then the first rule, which starts the rule timer. */
class VoiceStoryTest {
    private static final String[] LINES = { "You read the book, well done", "Now you are here",
            "Since you are in my world, you will now play only by my rules",
            "Perhaps you have a question, what will happen if you don't play by the rules?",
            "If you want to test that, then be ready for an interesting turn of events",
            "Listen carefully, my friend. The first rule: don't break the flowers." };

    /** Time passes for the voice (its waits are 4-7 s, 2-3 s and 20-35 s of wall clock): its clock marks move back. */
    private static void elapse(long ms) throws Exception {
        for (String name : new String[] { "timerStart", "visualStageTimer", "lastCharTime" }) {
            Field field = VoiceManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setLong(null, field.getLong(null) - ms);
        }
    }

    /** The lines a fresh frame draws. */
    private static List<String> frame() {
        int from = Host.OUT.size();
        Console.run("render");
        return List.copyOf(Host.OUT.subList(from, Host.OUT.size()));
    }

    @Test
    void fiveLinesThenTheFirstRuleStartingTheRuleTimer() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        long start = 0, skipped = 0;
        for (int page = 0; page < 4; page++) { // Enter through the pages; the last one closes the book
            Console.run("wait 0.31");
            Console.run("tick");
            start = System.currentTimeMillis();
            Console.run("key 257");
        }
        Console.run("wait 0.45"); // the book fades out and closes
        Console.run("tick");
        long[] at = new long[LINES.length];
        int next = 0;
        List<String> frame = List.of("");
        for (int step = 0; step < 3000 && !(next == LINES.length && frame.isEmpty()); step++) {
            elapse(50);
            skipped += 50;
            Console.run("tick");
            frame = frame(); // the HUD book with its wrapped lines, or nothing once the story is over
            String text = frame.stream().filter(l -> l.startsWith("[draw] text \"")).map(l -> l.split("\"")[1])
                    .collect(Collectors.joining(" "));
            if (next < LINES.length && text.equals(LINES[next])) at[next++] = System.currentTimeMillis() + skipped - start;
        }
        assertEquals(LINES.length, next);
        assertTrue(at[0] >= 4000 && at[5] - at[4] >= 20000, java.util.Arrays.toString(at));
        assertFalse(RuleSequencer.isChickenRuleActive);
        Host.tick(2400);
        assertTrue(RuleSequencer.isChickenRuleActive);
    }
}
