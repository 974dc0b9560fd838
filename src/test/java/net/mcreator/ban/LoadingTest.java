/*
 * Writes the mod's config before booting so boot takes lang=en from it. It then checks exact
 * counts of ban-namespace sounds, blocks and items, named registry entries, creative tab placement
 * and the entity renderer. After joining, it checks the jumpscare menu screen and eight server
 * commands.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import net.mcreator.ban.client.gui.JumpscareOverlayScreen;
import net.mcreator.ban.client.renderer.ProvodnikRenderer;
import net.mcreator.ban.init.BanModEntities;
import net.mcreator.ban.init.BanModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

/** Job 1: the mod loads through the host. */
class LoadingTest {
    /**
     * Counts the registry's values whose key has the namespace "ban", skipping every other
     * namespace.
     */
    private static long banIds(IForgeRegistry<?> registry) {
        return registry.getValues().stream().filter(value -> {
            // getKey on a wildcard registry cannot take a value of unknown type, so the registry
            // is cast to one of Object first.
            @SuppressWarnings("unchecked")
            ResourceLocation id = ((IForgeRegistry<Object>) registry).getKey(value);
            return id.getNamespace().equals("ban");
        }).count();
    }

    @Test
    void theModFillsItsRegistersTabsRenderersScreenAndCommands() throws Exception {
        Files.createDirectories(Path.of("config"));
        // Must be written before Host.boot, because the SELECTED_LANG check right after boot
        // depends on this file's lang line.
        Files.writeString(Path.of("config/ban_visuals.properties"), "lang=en\nintro_done=true\n");
        Host.boot();
        assertEquals("en", LanguageManager.SELECTED_LANG);

        // Exact counts: one more sound, block or item registered under "ban" makes these fail.
        assertEquals(34, banIds(ForgeRegistries.SOUND_EVENTS));
        assertEquals(2, banIds(ForgeRegistries.BLOCKS));
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("ban", "voidik")));
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("ban", "izvinite_portal")));
        assertEquals(2, banIds(ForgeRegistries.ITEMS));
        assertEquals(BanModItems.IZVINITE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("ban", "izvinite")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("ban", "provodnik_spawn_egg")));
        assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("ban", "provodnik")));
        assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("ban", "jumpscare_overlay")));

        assertTrue(Host.TAB_CONTENTS.get(CreativeModeTabs.f_256731_).contains(BanModItems.PROVODNIK_SPAWN_EGG.get()));
        assertTrue(Host.TAB_CONTENTS.get(CreativeModeTabs.f_256869_).contains(BanModItems.IZVINITE.get()));
        assertInstanceOf(ProvodnikRenderer.class, Host.RENDERERS.get(BanModEntities.PROVODNIK.get()));

        Host.join();
        assertInstanceOf(JumpscareOverlayScreen.class, host.Client.menu("ban:jumpscare_overlay"));
        // Each command name is looked up in the server's dispatcher, and a failure message names
        // the missing command.
        for (String command : Set.of("injection_start", "testrule4", "testcredits", "forceban", "testroom",
                "testdoors", "testsmile", "testquiz"))
            assertTrue(Host.server.m_129892_().getDispatcher().has(command), command);
    }
}
