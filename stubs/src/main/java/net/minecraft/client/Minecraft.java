// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft: keeps only what the mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** The client: screens, HUD frames, sounds, and a mirror (level + local player) of the integrated server's player. */
public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer f_91074_;      // player
    public ClientLevel f_91073_;      // level
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    /** The open screen, or null. */
    public Screen screen;
    public int mouseX, mouseY;
    private final Window window = new Window();
    private final LanguageManager languageManager = new LanguageManager(f_91066_.f_92075_);
    private final SoundManager soundManager = new SoundManager();
    private final ModelManager modelManager = new ModelManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private ServerPlayer serverPlayer;
    private boolean stopped;
    private long fpsSecond;
    private int framesThisSecond, fps;
    private float[] lastCamera;

    private Minecraft() {}

    public static synchronized Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public LanguageManager m_91102_() { return languageManager; }
    public SoundManager m_91106_() { return soundManager; }
    public Window m_91268_() { return window; }
    public ModelManager getModelManager() { return modelManager; }
    /** Frames rendered in the last whole second. */
    public int m_260875_() { return fps; }

    public void m_91152_(Screen next) {
        if (next == null && f_91073_ == null) next = new TitleScreen();
        Screen old = screen;
        if (next != null) {
            ScreenEvent.Opening event = new ScreenEvent.Opening(old, next);
            if (MinecraftForge.EVENT_BUS.post(event)) return;
            next = event.getNewScreen();
        }
        if (old != null && old != next) old.m_7861_();
        screen = next;
        if (next != null) next.m_6575_(this, window.m_85445_(), window.m_85446_());
        host.Host.out("screen", next == null ? "none" : next.getClass().getSimpleName());
    }

    public void m_91395_() {
        if (stopped) return;
        stopped = true;
        host.Host.out("screen", "game stopped");
    }

    public boolean isStopped() { return stopped; }

    public CompletableFuture<Void> m_91391_() {
        host.Host.out("options", "resource packs reloaded, language " + languageManager.m_264236_());
        return CompletableFuture.completedFuture(null);
    }

    /** Runs the task at the next client tick. */
    public void execute(Runnable task) { synchronized (tasks) { tasks.add(task); } }
    public void m_6937_(Runnable task) { execute(task); }

    /** In a world with a screen that pauses the game (Minecraft pauses a single-player world then). */

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91074_ != null) {
            syncWithServer();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, f_91074_));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, f_91074_));
        }
        if (screen != null) screen.m_86600_();
        List<Runnable> now;
        synchronized (tasks) { now = new ArrayList<>(tasks); tasks.clear(); }
        now.forEach(Runnable::run);
        soundManager.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame: the open screen, else the HUD (hotbar overlay) when in a world and not hidden; then the camera. */
    public void render() {
        long second = System.currentTimeMillis() / 1000;
        if (second != fpsSecond) { fps = second == fpsSecond + 1 ? framesThisSecond : 0; fpsSecond = second; framesThisSecond = 0; }
        framesThisSecond++;
        GuiGraphics graphics = new GuiGraphics(this);
        float partial = 1.0f;
        if (screen != null) screen.m_88315_(graphics, mouseX, mouseY, partial);
        else if (f_91073_ != null && !f_91066_.f_92062_)
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, graphics, partial, VanillaGuiOverlay.HOTBAR.type()));
        if (f_91074_ != null) {
            float yaw = f_91074_.m_146908_(), pitch = f_91074_.m_146909_();
            ViewportEvent.ComputeCameraAngles camera = new ViewportEvent.ComputeCameraAngles(partial, yaw, pitch, 0);
            MinecraftForge.EVENT_BUS.post(camera);
            float[] angles = { camera.getYaw(), camera.getPitch(), camera.getRoll() };
            if (angles[0] != yaw || angles[1] != pitch || angles[2] != 0)
                host.Host.out("camera", String.format(Locale.ROOT, "%.2f %.2f %.2f", angles[0], angles[1], angles[2]));
            lastCamera = angles;
        }
    }

    /** The camera's yaw, pitch and roll of the last frame (null before one was rendered in a world). */
    public float[] lastCamera() { return lastCamera; }

    /** Enters the integrated server's world as its player. */
    public void joinWorld(MinecraftServer server, ServerPlayer player) {
        serverPlayer = player;
        soundManager.stopAll();   // a level change silences what was playing (the menu music)
        f_91073_ = new ClientLevel(player.m_284548_());
        f_91074_ = new LocalPlayer(f_91073_, player);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(f_91074_, f_91073_));
        m_91152_(null);
    }

    public void leaveWorld() {
        serverPlayer = null;
        f_91074_ = null;
        f_91073_ = null;
        soundManager.stopAll();
        m_91152_(new TitleScreen());
    }

    /** The local player follows the server player, into another dimension too. */
    private void syncWithServer() {
        if (serverPlayer == null) return;
        ServerLevel serverLevel = serverPlayer.m_284548_();
        if (f_91073_.server() != serverLevel) {   // changed dimension: a new level and player, as on a respawn
            f_91073_ = new ClientLevel(serverLevel);
            f_91074_ = new LocalPlayer(f_91073_, serverPlayer);
            MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(f_91074_, f_91073_));
        }
        f_91074_.copyFrom(serverPlayer);
    }
}
