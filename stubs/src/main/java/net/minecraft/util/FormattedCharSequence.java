// Stand-in for Minecraft 1.20.1's net.minecraft.util.FormattedCharSequence: keeps only what the mod calls.
package net.minecraft.util;

/** One laid-out line of text (from Font.split). */
public record FormattedCharSequence(String text) {
    @Override public String toString() { return text; }
}
