// Stand-in host: the console that starts the game with the mod and turns typed lines into what a player does.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;

/**
 * Boots the mods, shows the title screen and then reads standard input as UTF-8, one line per
 * action. A line starting with a slash goes to the player's command dispatcher, and any other line
 * is split on whitespace, with the first word picking the verb. A RuntimeException from a verb,
 * such as a bad number or a missing argument, is printed as a warning and the loop carries on. The
 * loop ends on "quit", at the end of input, or once the game has stopped.
 */
public class Console {
    public static void main(String[] args) throws Exception {
        Host.boot();
        Minecraft.m_91087_().m_91152_(new TitleScreen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; !Minecraft.m_91087_().isStopped() && (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.equals("quit")) break;
            if (line.isEmpty()) continue;
            try {
                run(line);
            } catch (RuntimeException e) {
                Host.out("warn", line + ": " + e);
            }
        }
    }

    /** One verb of host.md. */
    public static void run(String line) {
        if (line.startsWith("/")) { World.command(line.substring(1)); return; }
        String[] w = line.split("\\s+");
        String rest = line.substring(w[0].length()).trim();
        switch (w[0]) {
            case "key" -> Client.key(Integer.parseInt(w[1]));
            case "click" -> Client.click(Double.parseDouble(w[1]), Double.parseDouble(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 0);
            case "render" -> Client.render();
            case "resize" -> Client.resize(i(w[1]), i(w[2]));
            case "tick" -> Host.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
            case "wait" -> Client.wait(Double.parseDouble(w[1]));
            case "join" -> Host.join();
            case "console" -> World.consoleCommand(rest.startsWith("/") ? rest.substring(1) : rest);
            case "say" -> World.say(rest);
            case "setblock" -> World.setblock(w[1], i(w[2]), i(w[3]), i(w[4]));
            case "break" -> World.breakBlock(i(w[1]), i(w[2]), i(w[3]));
            case "place" -> World.place(w[1], i(w[2]), i(w[3]), i(w[4]));
            case "summon" -> World.summon(w[1], d(w[2]), d(w[3]), d(w[4]));
            case "attack" -> World.attack(w[1]);
            case "give" -> World.give(w[1], w.length > 2 ? i(w[2]) : 1);
            case "select" -> World.select(i(w[1]));
            case "use" -> World.use();
            case "drop" -> World.drop();
            case "sleep" -> World.sleep(i(w[1]), i(w[2]), i(w[3]));
            case "open" -> World.open();
            case "tp" -> World.tp(d(w[1]), d(w[2]), d(w[3]), w.length > 4 ? w[4] : null);
            case "look" -> World.look(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
            case "hurt" -> World.hurt(w[1], Float.parseFloat(w[2]));
            case "time" -> World.time(Long.parseLong(w[1]));
            case "lang" -> Client.lang(w[1]);
            case "op" -> World.op(i(w[1]));
            case "menu" -> Client.menu(w[1]);
            case "status" -> { World.status(); Host.out("status", Client.status()); }
            case "inv" -> World.inv();
            default -> Host.out("warn", "Unknown verb: " + w[0]);
        }
    }

    private static int i(String s) { return Integer.parseInt(s); }

    private static double d(String s) { return Double.parseDouble(s); }
}
