// Stand-in for Minecraft 1.20.1's net.minecraft.commands.Commands: keeps only what the mod calls.
package net.minecraft.commands;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundClearTitlesPacket;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;

/** The server's commands: the dispatcher the mods register in, plus vanilla's /title and /stopsound. */
public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    /** Runs a command line (a leading "/" is dropped); failures go to the source as Minecraft words them. */
    public int m_230957_(CommandSourceStack source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        String[] words = line.trim().split(" ", 3);
        try {
            // Minecraft registers /title and /stopsound in the dispatcher behind permission 2, but
            // here they are parsed by hand first, and lower-permission sources fall through to the
            // dispatcher.
            if (source.m_6761_(2) && words[0].equals("title")) return title(source, words);
            if (source.m_6761_(2) && words[0].equals("stopsound")) return stopSound(source, line.trim().split(" "));
            return dispatcher.execute(line, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            // Minecraft echoes at most ten characters before the error position, not the whole
            // line.
            source.m_81352_(Component.m_237113_(line + "<--[HERE]"));
        } catch (RuntimeException e) {
            source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
        }
        return 0;
    }

    private static List<ServerPlayer> targets(CommandSourceStack source, String selector) throws CommandSyntaxException {
        List<ServerPlayer> all = source.getServer().m_6846_().m_11314_();
        List<ServerPlayer> found = new ArrayList<>();
        switch (selector) {
            case "@a" -> found.addAll(all);
            // @p takes the first listed player, not the one nearest the source as in Minecraft.
            case "@p" -> { if (!all.isEmpty()) found.add(all.get(0)); }
            case "@s" -> found.add(source.m_81375_());
            default -> { if (source.getServer().m_6846_().getPlayerByName(selector) != null) found.add(source.getServer().m_6846_().getPlayerByName(selector)); }
        }
        if (found.isEmpty()) throw new CommandSyntaxException("No player was found");
        return found;
    }

    /** title <player> title|subtitle <json text> | times <in> <stay> <out> | clear | reset */
    private static int title(CommandSourceStack source, String[] words) throws CommandSyntaxException {
        if (words.length < 3) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
        String[] rest = words[2].split(" ", 2);
        // Minecraft also accepts actionbar, which fails here as an incomplete command.
        Packet<?> packet = switch (rest[0]) {
            case "title" -> new ClientboundSetTitleTextPacket(Component.m_237113_(jsonText(rest)));
            case "subtitle" -> new ClientboundSetSubtitleTextPacket(Component.m_237113_(jsonText(rest)));
            case "clear", "reset" -> new ClientboundClearTitlesPacket(rest[0].equals("reset"));
            case "times" -> {
                String[] t = rest.length > 1 ? rest[1].trim().split(" ") : new String[0];
                if (t.length != 3) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
                yield new ClientboundSetTitlesAnimationPacket(Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]));
            }
            default -> throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
        };
        List<ServerPlayer> players = targets(source, words[1]);
        for (ServerPlayer player : players) player.f_8906_.m_9829_(packet);
        source.m_288197_(() -> Component.m_237113_("Title " + rest[0] + " sent to " + players.size() + " player(s)"), true);
        return players.size();
    }

    /** The plain text of a JSON text component: a string, or an object's "text" and its "extra". */
    private static String jsonText(String[] rest) throws CommandSyntaxException {
        if (rest.length < 2) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
        try {
            return plain(JsonParser.parseString(rest[1]));
        } catch (RuntimeException e) {
            throw new CommandSyntaxException("Invalid chat component: " + e.getMessage());
        }
    }

    /**
     * Only text and extra are read, so translate, score and selector content yields nothing,
     * unlike Minecraft.
     */
    private static String plain(JsonElement json) {
        if (json.isJsonPrimitive()) return json.getAsString();
        if (json.isJsonArray()) {
            StringBuilder text = new StringBuilder();
            json.getAsJsonArray().forEach(part -> text.append(plain(part)));
            return text.toString();
        }
        var object = json.getAsJsonObject();
        return (object.has("text") ? object.get("text").getAsString() : "") + (object.has("extra") ? plain(object.get("extra")) : "");
    }

    /** stopsound <player> [source|*] [sound] */
    private static int stopSound(CommandSourceStack source, String[] words) throws CommandSyntaxException {
        if (words.length < 2) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
        // An unknown source name throws IllegalArgumentException, which is reported as an
        // unexpected error rather than as Minecraft's syntax error.
        SoundSource category = words.length < 3 || words[2].equals("*") ? null : SoundSource.valueOf(words[2].toUpperCase());
        ResourceLocation sound = words.length < 4 ? null : new ResourceLocation(words[3]);
        List<ServerPlayer> players = targets(source, words[1]);
        for (ServerPlayer player : players) player.f_8906_.m_9829_(new ClientboundStopSoundPacket(sound, category));
        source.m_288197_(() -> Component.m_237113_("Stopped " + (sound == null ? "all sounds" : "sound '" + sound + "'")
                + (category == null ? "" : " on source '" + category.name().toLowerCase() + "'")), true);
        return players.size();
    }
}
