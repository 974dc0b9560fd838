// Stand-in for Minecraft 1.20.1's net.minecraft.server.TickTask: keeps only what the mod calls.
package net.minecraft.server;

/** A task queued on the server with the server tick it is for; it runs after that tick. */
public class TickTask implements Runnable {
    final int tick;
    private final Runnable runnable;

    public TickTask(int tick, Runnable runnable) {
        this.tick = tick;
        this.runnable = runnable;
    }

    @Override public void run() { runnable.run(); }
}
