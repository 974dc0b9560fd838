package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import host.World;
import org.junit.jupiter.api.Test;

/** Job 26: under rule IV raw food empties food and saturation, adds nausea, blindness and hunger, shows the
 * alert and plays a witch sound; other food, or raw food before rule IV, does nothing. */
class RawFoodRuleTest {
    private static final String ALERT = "[actionbar] §4RULE IV VIOLATED: You ate raw meat...";

    private static void eat(String item) {
        Console.run("give " + item);
        Console.run("use");
    }

    @Test
    void rawFoodUnderRuleFourIsPunished() throws Exception {
        Host.boot();
        Console.run("join");
        World.player().m_36324_().m_38705_(10);
        eat("minecraft:beef"); // before rule IV: only eaten
        assertEquals(13, World.player().m_36324_().getFoodLevel());
        RuleSequencer.isRawFoodRuleActive = true; // as the torch violation leaves it (job 23)
        String[] raw = { "beef", "porkchop", "chicken", "mutton", "rabbit", "cod", "salmon", "rotten_flesh" };
        for (int i = 0; i < raw.length; i++) {
            World.player().m_36324_().m_38705_(10);
            eat("minecraft:" + raw[i]);
            assertEquals(0, World.player().m_36324_().getFoodLevel(), raw[i]);
            assertEquals(0F, World.player().m_36324_().getSaturationLevel());
            assertEquals(i + 1, Lines.count(ALERT));
            assertEquals(i + 1, Lines.count("[sound] minecraft:entity.witch.celebrate PLAYERS 1.5 0.3"));
        }
        for (String effect : new String[] { "nausea 3 1200t", "blindness 1 200t", "hunger 3 1200t" })
            assertTrue(Lines.count("[effect] Dev got minecraft:" + effect) > 0, effect);
        eat("minecraft:cooked_beef"); // cooked food under rule IV: only eaten
        assertEquals(8, World.player().m_36324_().getFoodLevel());
        assertEquals(raw.length, Lines.count(ALERT));
    }
}
