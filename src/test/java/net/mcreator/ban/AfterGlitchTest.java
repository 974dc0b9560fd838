package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Console;
import host.Host;
import host.World;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** Job 31: after the glitch phase the world freezes, the guide gives the recipe and the items, and once the
 * player holds the patch (a shulker shell) the system's lines run and the choice opens. */
class AfterGlitchTest {
    /** Ticks one at a time until a line starting so shows; returns the ticks it took. */
    private static String item(JsonObject o, String k) { return o.getAsJsonObject(k).get("item").getAsString().replace("minecraft:", ""); }

    @Test
    void theGuideTheItemsThePatchAndTheSystemsLines() throws Exception {
        Host.boot();
        Console.run("join");
        Console.run("/injection_start");
        assertEquals(1200, Lines.until("[chat] §a[СИСТЕМА]: Попытка стабилизации", 1300));
        assertEquals(60, Lines.until("[chat] §2[PROVODNIK]: У меня получилось...", 100));
        assertTrue(MindGamesDirector.isWorldFrozen());
        assertEquals(160, Lines.until("[chat] §2[PROVODNIK]: Слушай меня внимательно", 200));
        assertEquals(160, Lines.until("[chat] §2[PROVODNIK]: По центру - железо", 200));
        assertTrue(World.inv().endsWith("0: 1 minecraft:iron_ingot, 1: 1 minecraft:redstone, 2: 2 minecraft:stick"));
        assertEquals(200, Lines.until("[chat] §a[СИСТЕМА]: Компонент", 200)); // no patch, no system

        Console.run("give minecraft:shulker_shell");
        assertEquals(1, Lines.until("[chat] §a[СИСТЕМА]: Компонент распознан. Инициализация...", 5));
        assertTrue(Host.OUT.contains("[sound] ban:izvinite_ambient AMBIENT 1.0 1.0 at 0.5 64.0 0.5"));
        assertEquals(60, Lines.until("[chat] §4[SYSTEM]: ВНИМАНИЕ", 100));
        assertEquals(140, Lines.until("[chat] §c[СИСТЕМА]: Dev, ты действительно веришь", 200));
        assertEquals(160, Lines.until("[chat] §c[СИСТЕМА]: Тот предмет, что ты держишь", 200));
        assertEquals(180, Lines.until("[chat] §c[СИСТЕМА]: ТЫ ПРАВДА ЕМУ ДОВЕРЯЕШЬ?", 200));
        assertEquals(60, Lines.until("[chat] §2[PROVODNIK]: НЕ СЛУШАЙ ЕГО! ОН ЛЖЕТ", 100));
        assertTrue(MindGamesDirector.isWorldFrozen());

        // the recipe that ships for the patch: redstone above a stick, an iron ingot and a stick
        JsonObject r = JsonParser.parseReader(new InputStreamReader(AfterGlitchTest.class
                .getResourceAsStream("/data/ban/recipes/patch.json"), StandardCharsets.UTF_8)).getAsJsonObject(), key = r.getAsJsonObject("key");
        assertEquals("[\" R \",\"SIS\"] redstone stick iron_ingot shulker_shell", r.get("pattern") + " " + item(key, "R") + " "
                + item(key, "S") + " " + item(key, "I") + " " + item(r, "result"));
    }
}
