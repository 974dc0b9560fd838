// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.FormattedText: keeps only what the mod calls.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
