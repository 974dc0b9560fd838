// Stand-in for Minecraft 1.20.1's net.minecraft.server.TickTask: keeps only what the mod calls.
package net.minecraft.server;

/** A task queued on the server with the tick it was made for; it runs after the current tick. */
public class TickTask implements Runnable {
    private final Runnable runnable;

    public TickTask(int tick, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override public void run() { runnable.run(); }
}
