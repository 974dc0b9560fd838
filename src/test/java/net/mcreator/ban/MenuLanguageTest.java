/*
 * Starts with no config so the menu opens in Russian, moves to the language item with key 83, then
 * switches twice. Each switch must update SELECTED_LANG, the saved file, the game's language code,
 * the options and resource-reload lines, and the drawn label, all without leaving the menu.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import net.mcreator.ban.client.MainMenuScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.Test;

/** Job 5: LANGUAGE switches ru/en at once, saves it, sets the game language and options, reloads resources. */
class MenuLanguageTest {
    /**
     * Presses key 257 on the language item, which must already be selected. lang is the mod's code
     * (en, ru), and game is the matching game locale (en_us, ru_ru).
     */
    private static void switchAndCheck(String lang, String game, String label) throws Exception {
        Console.run("key 257");
        assertEquals(lang, LanguageManager.SELECTED_LANG);
        assertTrue(Files.readString(Path.of("config/ban_visuals.properties")).contains("lang=" + lang));
        assertEquals(game, Minecraft.m_91087_().m_91102_().m_264236_());
        assertTrue(Host.OUT.contains("[options] saved lang:" + game + " hideGui:false"));
        assertTrue(Host.OUT.contains("[options] resource packs reloaded, language " + game));
        int from = Host.OUT.size();
        Console.run("render");
        // Only lines printed by this frame are searched, so a label drawn in an earlier frame
        // cannot pass.
        assertTrue(Host.OUT.subList(from, Host.OUT.size()).stream().anyMatch(l -> l.startsWith("[draw] text \"" + label + "\"")));
        assertInstanceOf(MainMenuScreen.class, Client.screen());
    }

    @Test
    void languageSwitchesBothWaysAndIsSaved() throws Exception {
        Files.deleteIfExists(Path.of("config/ban_visuals.properties"));
        Host.boot();
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        Console.run("wait 1.1");
        Console.run("key 83");
        switchAndCheck("en", "en_us", "LANGUAGE: EN");
        switchAndCheck("ru", "ru_ru", "ЯЗЫК: RU");
    }
}
