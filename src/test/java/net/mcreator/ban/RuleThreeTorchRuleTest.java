package net.mcreator.ban;

import static net.mcreator.ban.RuleOneFlowersTest.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.Host;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** Job 22: rule III 3600 ticks after rule II; 200 ticks later a title and a chat hint to break it. */
class RuleThreeTorchRuleTest {
    @Test
    void theTorchRuleIsAnnouncedThenHinted() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("tick");
        Minecraft.m_91087_().m_91152_(null);
        RuleSequencer.startChickenRuleTimer(); // as the first rule's line does when it closes
        Console.run("tick 2400");
        assertTrue(RuleSequencer.isChickenRuleActive);
        Console.run("tick 3598"); // the count of 3600 takes in the tick rule II came on
        assertFalse(RuleSequencer.isTorchRuleActive);
        Console.run("tick");
        assertTrue(RuleSequencer.isTorchRuleActive);
        Console.run("tick 199");
        assertEquals(0, Lines.count("[title]"));
        Console.run("tick");
        assertEquals(1, Lines.count("[title] §c[СЮЖЕТНАЯ ПОДСКАЗКА]"));
        assertEquals(1, Lines.count("[subtitle] §eЧтобы продвинуться, нарушь Третье Правило!"));
        assertEquals(1, Lines.count("[chat] §c[ПОДСКАЗКА]: §fКажется, система зависла... Тебе нужно нарушить Третье Правило!"));
        assertTrue(shows("Third rule:"));
        Console.run("tick 400");
        assertEquals(1, Lines.count("[title] §c"));
    }
}
