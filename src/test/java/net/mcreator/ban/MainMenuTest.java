/*
 * Opening the vanilla title screen must end on the mod's MainMenuScreen with ban:glavnoemenu
 * looping. The same sound instance must still be playing after three ticks, and the channel text
 * must be drawn once the menu has waited 1.1 s.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Host;
import net.mcreator.ban.client.MainMenuScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.resources.sounds.SoundInstance;
import org.junit.jupiter.api.Test;

/** Job 2: the title screen is replaced by the mod's menu, with looping music ban:glavnoemenu. */
class MainMenuTest {
    @Test
    void theTitleScreenOpensTheModMenuWithItsLoopingMusic() throws Exception {
        Host.boot();
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        assertInstanceOf(MainMenuScreen.class, Client.screen());
        // Takes the first playing sound, so the menu music must be the only one playing or the
        // first.
        SoundInstance music = Minecraft.m_91087_().m_91106_().playing().get(0);
        assertEquals("ban:glavnoemenu", music.getLocation().toString());
        assertTrue(music.isLooping());
        Host.tick(3);
        // Same instance, so ticking neither stops nor replaces the music.
        assertTrue(Minecraft.m_91087_().m_91106_().playing().contains(music));
        Client.wait(1.1);
        Client.render();
        assertTrue(Host.OUT.stream().anyMatch(line -> line.startsWith("[draw] text \"TG @sample_channel\"")));
    }
}
