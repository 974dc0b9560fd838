// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.MenuScreens: keeps only what the mod calls.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** Which screen each menu type opens. */
public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        if (SCREENS.putIfAbsent(type, constructor) != null)
            throw new IllegalStateException("Duplicate attempt to register a screen for " + type);
    }

    /** What the client does when the server opens a menu: builds the menu and its bound screen and shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends AbstractContainerMenu> Screen create(MenuType<T> type, Minecraft mc, int id, Component title) {
        ScreenConstructor constructor = SCREENS.get(type);
        if (constructor == null) {
            host.Host.out("warn", "Failed to create screen for menu type: " + net.minecraftforge.registries.ForgeRegistries.MENU_TYPES.getKey(type));
            return null;
        }
        Inventory inventory = mc.f_91074_.m_150109_();
        T menu = type.create(id, inventory);
        mc.f_91074_.containerMenu = menu;
        Screen screen = (Screen) constructor.create(menu, inventory, title);
        mc.m_91152_(screen);
        return screen;
    }
}
