// Stand-in host: the console's client verbs (keys, mouse, frames, wall-clock waits, language, menus).
package host;

import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;

public class Client {
    private static int containerId;

    private static Minecraft mc() { return Minecraft.m_91087_(); }

    /** A key press (GLFW code) to the open screen; with none, F1 toggles the HUD. Returns whether it was used. */
    public static boolean key(int glfwCode) {
        Screen screen = mc().screen;
        if (screen != null) return screen.m_7933_(glfwCode, 0, 0);
        if (glfwCode == 290) { mc().f_91066_.f_92062_ = !mc().f_91066_.f_92062_; return true; }
        return false;
    }

    /** A mouse click at GUI coordinates (button 0 left, 1 right). */
    public static boolean click(double x, double y, int button) {
        mc().mouseX = (int) x;
        mc().mouseY = (int) y;
        Screen screen = mc().screen;
        return screen != null && screen.m_6375_(x, y, button);
    }

    public static void render() { mc().render(); }

    /** The window takes a new size; the open screen is laid out again (its init runs again), as on a resize. */
    public static void resize(int width, int height) {
        mc().m_91268_().resize(width, height);
        if (mc().screen != null) mc().screen.m_6575_(mc(), width, height);
    }

    /** Lets wall-clock time pass; nothing ticks meanwhile. */
    public static void wait(double seconds) {
        try {
            Thread.sleep(Math.round(seconds * 1000));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Changes the game language as the language screen does. */
    public static void lang(String code) {
        mc().m_91102_().m_264110_(code);
        mc().f_91066_.f_92075_ = code;
        mc().f_91066_.m_92169_();
        mc().m_91391_();
    }

    /** Opens a menu of that type with its bound screen, as the client does when the server opens one. */
    public static Screen menu(String menuTypeId) {
        MenuType<?> type = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation(menuTypeId));
        if (type == null) { Host.out("warn", "Unknown menu type: " + menuTypeId); return null; }
        if (mc().f_91074_ == null) { Host.out("warn", "No world: a menu needs a player"); return null; }
        return MenuScreens.create(type, mc(), ++containerId, Component.m_237113_(menuTypeId));
    }

    public static Screen screen() { return mc().screen; }

    public static String status() {
        Minecraft mc = mc();
        String playing = mc.m_91106_().playing().stream().map(s -> s.getLocation().toString()).collect(Collectors.joining(","));
        return "screen " + (mc.screen == null ? "none" : mc.screen.getClass().getSimpleName())
                + " | hud " + (mc.f_91066_.f_92062_ ? "hidden" : "shown")
                + " | lang " + mc.m_91102_().m_264236_()
                + " | playing " + (playing.isEmpty() ? "-" : playing)
                + (mc.isStopped() ? " | stopped" : "");
    }
}
