// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Font: keeps only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

/** A fixed-width font: 6 px a character, a § code (two characters) takes none. */
public class Font {
    public static final int CHAR_WIDTH = 6;
    public final int lineHeight = 9;

    /**
     * Every character counts 6 px here, while Minecraft's font adds each glyph's own advance, so
     * narrow letters such as i come out wider than in the game.
     */
    public int m_92895_(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '§') { i++; continue; }
            width += CHAR_WIDTH;
        }
        return width;
    }

    /** Wraps on spaces and line breaks; a word wider than the line is cut. */
    public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (m_92895_(candidate) <= maxWidth) { line.setLength(0); line.append(candidate); continue; }
                if (line.length() > 0) { lines.add(new FormattedCharSequence(line.toString())); line.setLength(0); }
                while (m_92895_(word) > maxWidth) {
                    int cut = 0, w = 0;
                    while (cut < word.length()) {
                        if (word.charAt(cut) == '§') { cut = Math.min(cut + 2, word.length()); continue; }
                        if (w + CHAR_WIDTH > maxWidth) break;
                        w += CHAR_WIDTH;
                        cut++;
                    }
                    cut = Math.max(cut, 1);
                    lines.add(new FormattedCharSequence(word.substring(0, cut)));
                    word = word.substring(cut);
                }
                line.append(word);
            }
            lines.add(new FormattedCharSequence(line.toString()));
        }
        return lines;
    }
}
